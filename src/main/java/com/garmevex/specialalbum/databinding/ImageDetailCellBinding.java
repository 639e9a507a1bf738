/*
 * Wraps the image_detail_cell layout, whose one required child is an ImageView. Either inflate
 * overload inflates the layout and passes the result to bind. bind looks up the image, builds the
 * holder if it exists, and otherwise throws a NullPointerException that names the missing ID.
 */
package com.garmevex.specialalbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmevex.specialalbum.R;

/**
 * Holds the root and one image view; both are fixed at construction.
 */
public final class ImageDetailCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIconView;

  /**
   * Called only from bind, after image_icon_view was found.
   */
  private ImageDetailCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageIconView) {
    this.rootView = rootView;
    this.imageIconView = imageIconView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageDetailCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageDetailCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout parameters; the real attach is the addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.image_detail_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageDetailCellBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the ID of the missing view.
    int id;
    // There is only one lookup, so any break here means image_icon_view is missing.
    missingId: {
      id = R.id.image_icon_view;
      ImageView imageIconView = ViewBindings.findChildViewById(rootView, id);
      if (imageIconView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ImageDetailCellBinding((ConstraintLayout) rootView, imageIconView);
    }
    // The message ends with the package:id/image_icon_view form of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
