/*
 * Binds the select_app_cell layout, a LinearLayoutCompat row with an icon image and a name text,
 * to two typed fields. inflate creates the row and passes its root to bind. bind finds both
 * children by id in a fixed order and either returns a complete binding or throws.
 */
package com.garmevex.specialalbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmevex.specialalbum.R;

public final class SelectAppCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView appIconView;

  @NonNull
  public final TextView appNameView;

  private SelectAppCellBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView appIconView, @NonNull TextView appNameView) {
    this.rootView = rootView;
    this.appIconView = appIconView;
    this.appNameView = appNameView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAppCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAppCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here lets the row take layout parameters that fit it. Passing false for
    // attachToParent then leaves attaching to the caller.
    View root = inflater.inflate(R.layout.select_app_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAppCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The icon is looked up first, so when both children are absent the error names
      // app_icon_view.
      id = R.id.app_icon_view;
      ImageView appIconView = ViewBindings.findChildViewById(rootView, id);
      if (appIconView == null) {
        break missingId;
      }

      id = R.id.app_name_view;
      TextView appNameView = ViewBindings.findChildViewById(rootView, id);
      if (appNameView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type fails this cast even when both
      // children exist.
      return new SelectAppCellBinding((LinearLayoutCompat) rootView, appIconView, appNameView);
    }
    // getResourceName turns the failed id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
