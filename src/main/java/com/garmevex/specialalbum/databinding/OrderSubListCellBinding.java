/*
 * Holds typed references to the views of the order_sub_list_cell layout: three TextViews
 * (file_num, folder_edit, folder_name) and an ImageView under a ConstraintLayout root. The inflate
 * overloads create the tree, optionally attach it, and hand it to bind. bind checks all four
 * children in a fixed order and either builds the binding or throws a NullPointerException naming
 * the first missing id.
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

public final class OrderSubListCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fileNum;

  @NonNull
  public final TextView folderEdit;

  @NonNull
  public final TextView folderName;

  /**
   * Also found under icon_view in notes_list_cell; each lookup searches only its own root, so the
   * shared id is not ambiguous.
   */
  @NonNull
  public final ImageView iconView;

  /**
   * Private; instances come only from bind once all four views are known to be non-null.
   */
  private OrderSubListCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fileNum,
      @NonNull TextView folderEdit, @NonNull TextView folderName, @NonNull ImageView iconView) {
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
  public static OrderSubListCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSubListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that inflate returns this layout's root; the parent, when given,
    // only contributes layout params.
    View root = inflater.inflate(R.layout.order_sub_list_cell, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSubListCellBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the first missing view.
    int id;
    // Lookups run file_num, folder_edit, folder_name, icon_view. If file_num and folder_edit
    // resolve but folder_name does not, the break keeps R.id.folder_name in id and icon_view is
    // skipped.
    missingId: {
      id = R.id.file_num;
      TextView fileNum = ViewBindings.findChildViewById(rootView, id);
      if (fileNum == null) {
        break missingId;
      }

      id = R.id.folder_edit;
      TextView folderEdit = ViewBindings.findChildViewById(rootView, id);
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

      // Runs only when every lookup succeeded, and requires a ConstraintLayout root for the cast.
      return new OrderSubListCellBinding((ConstraintLayout) rootView, fileNum, folderEdit,
          folderName, iconView);
    }
    // Produces the readable resource name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
