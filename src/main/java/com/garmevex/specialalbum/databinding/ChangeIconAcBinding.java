/*
 * Wraps the change_icon_ac layout, whose root is a LinearLayoutCompat holding an apply button, a
 * RecyclerView, a title and a Toolbar. Either inflate overload inflates the layout and hands the
 * root to bind, which resolves the four children in order and builds the holder only when all
 * exist. The holder then gives typed, non-null access to those views for as long as the tree
 * lives. A missing child ends in a NullPointerException that names the resource ID that failed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmevex.specialalbum.R;
import com.google.android.material.button.MaterialButton;

/**
 * Unlike most of these holders, the root type here is LinearLayoutCompat, and getRoot returns that
 * type.
 */
public final class ChangeIconAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as MaterialButton, so the matching view in the layout must be one, or the assignment in
   * bind fails.
   */
  @NonNull
  public final MaterialButton applyBtn;

  @NonNull
  public final RecyclerView rvListView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Toolbar tvToolbar;

  private ChangeIconAcBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton applyBtn, @NonNull RecyclerView rvListView,
      @NonNull TextView tvTitle, @NonNull Toolbar tvToolbar) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.rvListView = rvListView;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeIconAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeIconAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to parent afterwards only when attachToParent is
    // true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.change_icon_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order apply_btn, rv_list_view, tv_title, tv_toolbar and stop at the first
   * miss.
   */
  @NonNull
  public static ChangeIconAcBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the ID of the missing view.
    int id;
    // Any break skips the return and leads to the exception below, with id holding the failed
    // lookup.
    missingId: {
      id = R.id.apply_btn;
      MaterialButton applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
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

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ChangeIconAcBinding((LinearLayoutCompat) rootView, applyBtn, rvListView, tvTitle,
          tvToolbar);
    }
    // For example, if tv_title is missing, the message ends with the resource name for tv_title,
    // and tv_toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
