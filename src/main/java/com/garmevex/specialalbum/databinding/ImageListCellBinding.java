/*
 * Wraps the image_list_cell layout, exposing a file-count text, an edit image, a folder-name text
 * and an icon image. The inflate overloads inflate the layout and pass it to bind, which checks
 * the four children in order. The holder is built only when each child is present; otherwise bind
 * throws a NullPointerException naming the first missing ID.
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

/**
 * Immutable holder; the references point into the same tree as the root for as long as it exists.
 */
public final class ImageListCellBinding implements ViewBinding {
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

  /**
   * Only bind calls this, after all four lookups returned non-null views.
   */
  private ImageListCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fileNum,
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
  public static ImageListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added to parent afterwards only when attachToParent is
   * true, so parent must then be non-null.
   */
  @NonNull
  public static ImageListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run as file_num, folder_edit, folder_name, icon_view; an earlier miss hides any later
   * ones.
   */
  @NonNull
  public static ImageListCellBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the ID of the missing view.
    int id;
    // Breaking out of this block skips the return and reaches the exception.
    missingId: {
      id = R.id.file_num;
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

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ImageListCellBinding((ConstraintLayout) rootView, fileNum, folderEdit, folderName,
          iconView);
    }
    // For example, if folder_edit is missing, id is R.id.folder_edit and its
    // package:id/folder_edit name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
