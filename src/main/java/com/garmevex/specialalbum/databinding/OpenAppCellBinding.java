/*
 * Binds the open_app_cell layout, a ConstraintLayout holding an app icon ImageView and an app name
 * TextView. Either inflate overload passes the tree to bind, which checks both children and then
 * calls the private constructor, or throws naming the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmevex.specialalbum.R;

public final class OpenAppCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIconView;

  @NonNull
  public final TextView appNameView;

  /**
   * Reachable only through bind, after both views were found.
   */
  private OpenAppCellBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appIconView,
      @NonNull TextView appNameView) {
    this.rootView = rootView;
    this.appIconView = appIconView;
    this.appNameView = appNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenAppCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenAppCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that inflate returns this layout's own root even when a parent
    // supplies layout params.
    View root = inflater.inflate(R.layout.open_app_cell, parent, false);
    if (attachToParent) {
      // Only taken when attachToParent is true, and parent must be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenAppCellBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the first missing view.
    int id;
    // If app_icon_view resolves but app_name_view does not, the break happens with id set to
    // R.id.app_name_view, which the code after the block reports.
    missingId: {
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

      // Requires the layout root to be a ConstraintLayout.
      return new OpenAppCellBinding((ConstraintLayout) rootView, appIconView, appNameView);
    }
    // Converts the id left in id to its readable resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
