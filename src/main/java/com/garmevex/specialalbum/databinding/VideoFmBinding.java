/*
 * Gives typed access to the video_fm layout, a ConstraintLayout root containing an add-file image,
 * a SmartRefreshLayout, a RecyclerView, a title text and an AppCompat Toolbar. The inflate
 * overloads inflate the layout and delegate to bind. bind can also take a root the caller
 * inflated. bind requires all five children, checking them one after another. It either returns a
 * fully filled binding or throws, naming the first child it could not find.
 */
package com.garmevex.specialalbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmevex.specialalbum.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class VideoFmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addFileBtn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvListView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.Toolbar tvToolbar;

  private VideoFmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addFileBtn,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvListView,
      @NonNull TextView tvTitle, @NonNull androidx.appcompat.widget.Toolbar tvToolbar) {
    this.rootView = rootView;
    this.addFileBtn = addFileBtn;
    this.refreshLayout = refreshLayout;
    this.rvListView = rvListView;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root stays detached and gets no layout parameters from
    // its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout parameters; a true attachToParent with a null parent
    // fails at addView below.
    View root = inflater.inflate(R.layout.video_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_file_btn;
      // add_file_btn must be an ImageView. A view of another class with this id fails the
      // assignment rather than breaking out.
      ImageView addFileBtn = ViewBindings.findChildViewById(rootView, id);
      if (addFileBtn == null) {
        break missingId;
      }

      // Lookups continue only while each previous one succeeded, so later ids are not searched
      // once one is missing.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list_view;
      RecyclerView rvListView = ViewBindings.findChildViewById(rootView, id);
      if (rvListView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      androidx.appcompat.widget.Toolbar tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // Reached only when all five views exist; the cast throws if the root is not a
      // ConstraintLayout.
      return new VideoFmBinding((ConstraintLayout) rootView, addFileBtn, refreshLayout, rvListView,
          tvTitle, tvToolbar);
    }
    // For example, when tv_title is absent but the three views before it are found, id equals
    // R.id.tv_title and the message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
