/*
 * Binds the view_no_data layout, whose FrameLayout root holds a RelativeLayout named empty and an
 * ImageView named emptyImg. inflate builds the tree, and bind resolves both children by id before
 * constructing the binding. If a child is missing, bind throws a NullPointerException naming the
 * first id not found.
 */
package com.garmevex.specialalbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmevex.specialalbum.R;

public final class ViewNoDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final ImageView emptyImg;

  private ViewNoDataBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout empty,
      @NonNull ImageView emptyImg) {
    this.rootView = rootView;
    this.empty = empty;
    this.emptyImg = emptyImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means bind always receives the layout's
    // own root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so the exception below names the lookup that broke out. If empty
    // is missing, emptyImg is never looked up.
    missingId: {
      id = R.id.empty;
      RelativeLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.emptyImg;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      // This cast expects a FrameLayout root; any other root type throws ClassCastException
      // instead of the missing-id error.
      return new ViewNoDataBinding((FrameLayout) rootView, empty, emptyImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
