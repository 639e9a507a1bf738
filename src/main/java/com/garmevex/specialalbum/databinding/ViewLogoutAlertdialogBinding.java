/*
 * Binds the view_logout_alertdialog layout to typed fields. Either inflate method builds the view
 * tree and hands its root to bind. bind looks up each required child by id, then passes the
 * results with the root to the private constructor. The root LinearLayout also fills the lLayoutBg
 * field, so those two references point to the same view. If any child is missing, bind throws a
 * NullPointerException naming that id, so a caller never receives an instance with an empty field.
 */
package com.garmevex.specialalbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmevex.specialalbum.R;

public final class ViewLogoutAlertdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alDes;

  @NonNull
  public final TextView alLeftBtn;

  @NonNull
  public final TextView alMsg;

  @NonNull
  public final TextView alRightBtn;

  @NonNull
  public final TextView alTitle;

  /**
   * This is the same view as rootView: bind takes it from the cast root rather than from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final LinearLayout llBt;

  @NonNull
  public final RelativeLayout tvRl;

  private ViewLogoutAlertdialogBinding(@NonNull LinearLayout rootView, @NonNull TextView alDes,
      @NonNull TextView alLeftBtn, @NonNull TextView alMsg, @NonNull TextView alRightBtn,
      @NonNull TextView alTitle, @NonNull LinearLayout lLayoutBg, @NonNull LinearLayout llBt,
      @NonNull RelativeLayout tvRl) {
    this.rootView = rootView;
    this.alDes = alDes;
    this.alLeftBtn = alLeftBtn;
    this.alMsg = alMsg;
    this.alRightBtn = alRightBtn;
    this.alTitle = alTitle;
    this.lLayoutBg = lLayoutBg;
    this.llBt = llBt;
    this.tvRl = tvRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ViewLogoutAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLogoutAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are computed from it. Attaching is
    // done by hand below, which keeps bind working on the layout's own root. If attachToParent is
    // true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.view_logout_alertdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLogoutAlertdialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it holds the id that failed. For example,
    // if al_des is found but al_left_btn is not, the message names al_left_btn. When several views
    // are missing, the first one in this order is reported.
    missingId: {
      id = R.id.al_des;
      TextView alDes = ViewBindings.findChildViewById(rootView, id);
      if (alDes == null) {
        break missingId;
      }

      id = R.id.al_left_btn;
      TextView alLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (alLeftBtn == null) {
        break missingId;
      }

      id = R.id.al_msg;
      TextView alMsg = ViewBindings.findChildViewById(rootView, id);
      if (alMsg == null) {
        break missingId;
      }

      id = R.id.al_right_btn;
      TextView alRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (alRightBtn == null) {
        break missingId;
      }

      id = R.id.al_title;
      TextView alTitle = ViewBindings.findChildViewById(rootView, id);
      if (alTitle == null) {
        break missingId;
      }

      // There is no lookup here, so id keeps its previous value. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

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

      return new ViewLogoutAlertdialogBinding((LinearLayout) rootView, alDes, alLeftBtn, alMsg,
          alRightBtn, alTitle, lLayoutBg, llBt, tvRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
