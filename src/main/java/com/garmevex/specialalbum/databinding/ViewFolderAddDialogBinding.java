/*
 * Gives typed access to the view_folder_add_dialog layout: a LinearLayout root with a title
 * TextView, an EditText for the folder name, left and right TextViews, and two container layouts
 * llBt and tvRl. inflate creates the tree, and bind resolves six child ids in field order,
 * throwing a NullPointerException that names the first absent one. The root itself is stored both
 * as rootView and as baseView.
 */
package com.garmevex.specialalbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmevex.specialalbum.R;

public final class ViewFolderAddDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alLeftBtn;

  @NonNull
  public final TextView alRightBtn;

  /**
   * Same object as rootView, taken by cast rather than found by id.
   */
  @NonNull
  public final LinearLayout baseView;

  /**
   * The live EditText; its text is read at the moment the caller asks, not captured when binding.
   */
  @NonNull
  public final EditText folderName;

  @NonNull
  public final LinearLayout llBt;

  @NonNull
  public final TextView tvAlertTitle;

  @NonNull
  public final RelativeLayout tvRl;

  private ViewFolderAddDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView alLeftBtn,
      @NonNull TextView alRightBtn, @NonNull LinearLayout baseView, @NonNull EditText folderName,
      @NonNull LinearLayout llBt, @NonNull TextView tvAlertTitle, @NonNull RelativeLayout tvRl) {
    this.rootView = rootView;
    this.alLeftBtn = alLeftBtn;
    this.alRightBtn = alRightBtn;
    this.baseView = baseView;
    this.folderName = folderName;
    this.llBt = llBt;
    this.tvAlertTitle = tvAlertTitle;
    this.tvRl = tvRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFolderAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFolderAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the layout root is returned, then attaches only on request. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_folder_add_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFolderAddDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is al_left_btn, al_right_btn, folder_name, ll_bt, tv_alert_title, tv_rl. For example,
    // if only tv_alert_title is missing, four lookups succeed and the message names
    // tv_alert_title.
    missingId: {
      id = R.id.al_left_btn;
      TextView alLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (alLeftBtn == null) {
        break missingId;
      }

      id = R.id.al_right_btn;
      TextView alRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (alRightBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, but only after both
      // buttons are found; a missing button is reported first.
      LinearLayout baseView = (LinearLayout) rootView;

      id = R.id.folder_name;
      EditText folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.ll_bt;
      LinearLayout llBt = ViewBindings.findChildViewById(rootView, id);
      if (llBt == null) {
        break missingId;
      }

      id = R.id.tv_alert_title;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      id = R.id.tv_rl;
      RelativeLayout tvRl = ViewBindings.findChildViewById(rootView, id);
      if (tvRl == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as baseView.
      return new ViewFolderAddDialogBinding((LinearLayout) rootView, alLeftBtn, alRightBtn,
          baseView, folderName, llBt, tvAlertTitle, tvRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
