/*
 * Provides typed references to the seven child views of the video_detail_ac layout. The layout has
 * a ConstraintLayout root and includes a SmartRefreshLayout, a RecyclerView, a LinearLayoutCompat
 * and several texts with a Toolbar. Both inflate overloads create the tree and then call bind,
 * which can also wrap a root the caller already has. bind resolves every child by id in a fixed
 * sequence and constructs the binding only when all are present. The first one missing ends the
 * search and is named in the thrown exception.
 */
package com.garmevex.specialalbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmevex.specialalbum.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class VideoDetailAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final LinearLayoutCompat dialogView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvListView;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Toolbar tvToolbar;

  private VideoDetailAcBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addBtn,
      @NonNull LinearLayoutCompat dialogView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvListView, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull Toolbar tvToolbar) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.dialogView = dialogView;
    this.refreshLayout = refreshLayout;
    this.rvListView = rvListView;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDetailAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.video_detail_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailAcBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_btn;
      // Each lookup searches the views below rootView by id; a null result breaks straight to the
      // throw below.
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.dialog_view;
      LinearLayoutCompat dialogView = ViewBindings.findChildViewById(rootView, id);
      if (dialogView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The found view must be a SmartRefreshLayout, or the assignment throws ClassCastException
      // before the null check runs.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list_view;
      RecyclerView rvListView = ViewBindings.findChildViewById(rootView, id);
      if (rvListView == null) {
        break missingId;
      }

      id = R.id.tvTip;
      // The ids here mix camel case and underscores, and each must match the id used in the layout
      // exactly, or the lookup returns null.
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      Toolbar tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // All seven lookups succeeded to get here; a root that is not a ConstraintLayout fails this
      // cast.
      return new VideoDetailAcBinding((ConstraintLayout) rootView, addBtn, dialogView, refreshLayout,
          rvListView, tvTip, tvTitle, tvToolbar);
    }
    // id is left at the failed lookup. If tvTip is the only absent view, the message names tvTip,
    // not any view checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
