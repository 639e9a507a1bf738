/*
 * Binds the video_list_cell layout, a ConstraintLayout row with two texts and two images, to typed
 * final fields for use by a list. inflate creates the row from that layout and passes its root to
 * bind. bind finds the four children in a fixed order and builds the binding only if none is
 * missing. Otherwise it throws with the first absent id's name.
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

public final class VideoListCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fileNum;

  @NonNull
  public final ImageView folderEdit;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final ImageView iconView;

  private VideoListCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fileNum,
      @NonNull ImageView folderEdit, @NonNull TextView folderName, @NonNull ImageView iconView) {
    this.rootView = rootView;
    this.fileNum = fileNum;
    this.folderEdit = folderEdit;
    this.folderName = folderName;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoListCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A list can pass its parent with attachToParent false so the row gets fitting layout
    // parameters and the list attaches it later; true requires a non-null parent.
    View root = inflater.inflate(R.layout.video_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoListCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.file_num;
      // Lookups run in field order; the first null result skips the remaining ones.
      TextView fileNum = ViewBindings.findChildViewById(rootView, id);
      if (fileNum == null) {
        break missingId;
      }

      id = R.id.folder_edit;
      ImageView folderEdit = ViewBindings.findChildViewById(rootView, id);
      if (folderEdit == null) {
        break missingId;
      }

      id = R.id.folder_name;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // All four children were found; a root other than a ConstraintLayout fails this cast.
      return new VideoListCellBinding((ConstraintLayout) rootView, fileNum, folderEdit, folderName,
          iconView);
    }
    // If folder_edit is missing but file_num exists, id equals R.id.folder_edit here and the
    // message names folder_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
