/*
 * Wraps the video_detail_cell layout, a ConstraintLayout with one image, so a list cell can reach
 * that image through a typed field. inflate builds the cell and bind confirms the image exists
 * before creating the binding.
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

public final class VideoDetailCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIconView;

  private VideoDetailCellBinding(@NonNull ConstraintLayout rootView,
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
  public static VideoDetailCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the cell gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching by hand lets a list inflate a cell with correct layout
    // parameters and leave attaching to the list by passing false.
    View root = inflater.inflate(R.layout.video_detail_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_icon_view;
      // The single required child; its presence alone decides success.
      ImageView imageIconView = ViewBindings.findChildViewById(rootView, id);
      if (imageIconView == null) {
        break missingId;
      }

      // Throws ClassCastException if the cell's root is not a ConstraintLayout.
      return new VideoDetailCellBinding((ConstraintLayout) rootView, imageIconView);
    }
    // Converts the missing id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
