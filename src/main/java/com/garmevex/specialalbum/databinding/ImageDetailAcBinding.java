/*
 * Wraps the image_detail_ac layout, exposing an add text, a SmartRefreshLayout, a RecyclerView, a
 * title and a Toolbar. Both inflate overloads inflate the layout and pass it to bind, which can
 * also take a view inflated elsewhere. bind resolves the five children in a fixed order and
 * constructs the holder only after all succeed, so every public field is non-null. If any child is
 * absent it throws a NullPointerException whose message names the first missing ID.
 */
package com.garmevex.specialalbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Immutable holder; the references are valid as long as the inflated tree they belong to.
 */
public final class ImageDetailAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addBtn;

  /**
   * Typed as the SmartRefreshLayout class, so the layout must declare this view with that class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvListView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Toolbar tvToolbar;

  /**
   * Only bind calls this, and only after all five lookups have succeeded.
   */
  private ImageDetailAcBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addBtn,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvListView,
      @NonNull TextView tvTitle, @NonNull Toolbar tvToolbar) {
    this.rootView = rootView;
    this.addBtn = addBtn;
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
  public static ImageDetailAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached; addView is then called only for attachToParent true,
   * which needs a non-null parent.
   */
  @NonNull
  public static ImageDetailAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_detail_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of lookups: add_btn, refreshLayout, rv_list_view, tv_title, tv_toolbar; the search stops
   * at the first one not found.
   */
  @NonNull
  public static ImageDetailAcBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the ID of the missing view.
    int id;
    // A break here skips construction and drops to the exception below.
    missingId: {
      id = R.id.add_btn;
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      // This ID keeps its camel-case name, unlike the snake_case IDs around it.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ImageDetailAcBinding((ConstraintLayout) rootView, addBtn, refreshLayout,
          rvListView, tvTitle, tvToolbar);
    }
    // For example, if refreshLayout is missing, id is R.id.refreshLayout, and the later three
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
