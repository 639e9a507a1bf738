/*
 * Wraps the image_fm layout, exposing an add-file image, a SmartRefreshLayout, a RecyclerView, a
 * title and a Toolbar. Both inflate overloads inflate the layout unattached and then hand the root
 * to bind, which can also receive a view inflated elsewhere. bind checks the five children in a
 * fixed order and constructs the holder only once all of them exist. Otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package com.garmevex.specialalbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmevex.specialalbum.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Immutable holder whose public fields are never null, since the only constructor is private and
 * runs only after every lookup succeeded.
 */
public final class ImageFmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView here, whereas the add control in image_detail_ac is a TextView.
   */
  @NonNull
  public final ImageView addFileBtn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvListView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Toolbar tvToolbar;

  private ImageFmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addFileBtn,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvListView,
      @NonNull TextView tvTitle, @NonNull Toolbar tvToolbar) {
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
  public static ImageFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; addView runs only for attachToParent true and then requires parent
   * to be non-null.
   */
  @NonNull
  public static ImageFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run as add_file_btn, refreshLayout, rv_list_view, tv_title, tv_toolbar and stop at the
   * first miss.
   */
  @NonNull
  public static ImageFmBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the ID of the missing view.
    int id;
    // Any break leaves this block before the return and goes to the error path.
    missingId: {
      id = R.id.add_file_btn;
      ImageView addFileBtn = ViewBindings.findChildViewById(rootView, id);
      if (addFileBtn == null) {
        break missingId;
      }

      // This ID is camel case, unlike the snake_case IDs around it.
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
      Toolbar tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ImageFmBinding((ConstraintLayout) rootView, addFileBtn, refreshLayout, rvListView,
          tvTitle, tvToolbar);
    }
    // For example, with both tv_title and tv_toolbar missing, id holds R.id.tv_title, so only
    // tv_title appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
