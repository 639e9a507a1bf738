/*
 * Gives typed access to the view_edittext_dialog layout: a LinearLayout root with a title and a
 * save TextView, three ConstraintLayouts, three plain View lines, two container layouts, and
 * TextViews and EditTexts for user id, user mobile and vcode. inflate builds the tree and bind
 * resolves all seventeen child ids in a fixed order. It stops at the first one missing and throws
 * a NullPointerException that names it. The root is taken by cast and stored both as rootView and
 * as lLayoutBg.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmevex.specialalbum.R;

public final class ViewEdittextDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alSaveBtn;

  @NonNull
  public final TextView alTitle;

  /**
   * The same LinearLayout as rootView, obtained by casting the root rather than by id.
   */
  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final ConstraintLayout layoutUserId;

  @NonNull
  public final ConstraintLayout layoutUserMobile;

  @NonNull
  public final ConstraintLayout layoutVcode;

  /**
   * Typed as plain View, so the lookup accepts any widget class carrying the line0 id; line1 and
   * line2 below work the same way.
   */
  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llBt;

  @NonNull
  public final RelativeLayout tvRl;

  @NonNull
  public final TextView userIdKey;

  /**
   * The field holds the live widget, so text read through it is whatever is in the field at the
   * time of the read.
   */
  @NonNull
  public final EditText userIdValue;

  @NonNull
  public final TextView userMobileKey;

  @NonNull
  public final EditText userMobileValue;

  @NonNull
  public final TextView vcodeBtn;

  @NonNull
  public final TextView vcodeKey;

  @NonNull
  public final EditText vcodeValue;

  /**
   * Takes the root and all eighteen views in field order. Within this class only bind calls it,
   * after every argument has been checked non-null.
   */
  private ViewEdittextDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView alSaveBtn,
      @NonNull TextView alTitle, @NonNull LinearLayout lLayoutBg,
      @NonNull ConstraintLayout layoutUserId, @NonNull ConstraintLayout layoutUserMobile,
      @NonNull ConstraintLayout layoutVcode, @NonNull View line0, @NonNull View line1,
      @NonNull View line2, @NonNull LinearLayout llBt, @NonNull RelativeLayout tvRl,
      @NonNull TextView userIdKey, @NonNull EditText userIdValue, @NonNull TextView userMobileKey,
      @NonNull EditText userMobileValue, @NonNull TextView vcodeBtn, @NonNull TextView vcodeKey,
      @NonNull EditText vcodeValue) {
    this.rootView = rootView;
    this.alSaveBtn = alSaveBtn;
    this.alTitle = alTitle;
    this.lLayoutBg = lLayoutBg;
    this.layoutUserId = layoutUserId;
    this.layoutUserMobile = layoutUserMobile;
    this.layoutVcode = layoutVcode;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.llBt = llBt;
    this.tvRl = tvRl;
    this.userIdKey = userIdKey;
    this.userIdValue = userIdValue;
    this.userMobileKey = userMobileKey;
    this.userMobileValue = userMobileValue;
    this.vcodeBtn = vcodeBtn;
    this.vcodeKey = vcodeKey;
    this.vcodeValue = vcodeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEdittextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEdittextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root comes back and goes to bind. attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_edittext_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEdittextDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order, and the first missing id ends the search. So with both
    // layout_vcode and vcode_value absent, only layout_vcode is reported and the later lookups are
    // skipped.
    missingId: {
      id = R.id.al_save_btn;
      TextView alSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (alSaveBtn == null) {
        break missingId;
      }

      id = R.id.al_title;
      TextView alTitle = ViewBindings.findChildViewById(rootView, id);
      if (alTitle == null) {
        break missingId;
      }

      // The cast sits between the title lookups and the row lookups. A root of another type throws
      // ClassCastException here, after al_save_btn and al_title have already been found.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.layout_user_id;
      ConstraintLayout layoutUserId = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserId == null) {
        break missingId;
      }

      id = R.id.layout_user_mobile;
      ConstraintLayout layoutUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserMobile == null) {
        break missingId;
      }

      id = R.id.layout_vcode;
      ConstraintLayout layoutVcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutVcode == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_bt;
      LinearLayout llBt = ViewBindings.findChildViewById(rootView, id);
      if (llBt == null) {
        break missingId;
      }

      id = R.id.tv_rl;
      RelativeLayout tvRl = ViewBindings.findChildViewById(rootView, id);
      if (tvRl == null) {
        break missingId;
      }

      id = R.id.user_id_key;
      TextView userIdKey = ViewBindings.findChildViewById(rootView, id);
      if (userIdKey == null) {
        break missingId;
      }

      // The generic lookup result is cast on assignment, so a widget with this id that is not an
      // EditText fails here with ClassCastException rather than the missing-view exception.
      id = R.id.user_id_value;
      EditText userIdValue = ViewBindings.findChildViewById(rootView, id);
      if (userIdValue == null) {
        break missingId;
      }

      id = R.id.user_mobile_key;
      TextView userMobileKey = ViewBindings.findChildViewById(rootView, id);
      if (userMobileKey == null) {
        break missingId;
      }

      id = R.id.user_mobile_value;
      EditText userMobileValue = ViewBindings.findChildViewById(rootView, id);
      if (userMobileValue == null) {
        break missingId;
      }

      id = R.id.vcode_btn;
      TextView vcodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (vcodeBtn == null) {
        break missingId;
      }

      id = R.id.vcode_key;
      TextView vcodeKey = ViewBindings.findChildViewById(rootView, id);
      if (vcodeKey == null) {
        break missingId;
      }

      id = R.id.vcode_value;
      EditText vcodeValue = ViewBindings.findChildViewById(rootView, id);
      if (vcodeValue == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it is the same object already held in
      // lLayoutBg.
      return new ViewEdittextDialogBinding((LinearLayout) rootView, alSaveBtn, alTitle, lLayoutBg,
          layoutUserId, layoutUserMobile, layoutVcode, line0, line1, line2, llBt, tvRl, userIdKey,
          userIdValue, userMobileKey, userMobileValue, vcodeBtn, vcodeKey, vcodeValue);
    }
    // The name comes from the app resources, so for a missing vcode_value the message reads like
    // com.garmevex.specialalbum:id/vcode_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
