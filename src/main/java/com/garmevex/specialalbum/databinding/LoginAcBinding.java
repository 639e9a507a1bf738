/*
 * Holds typed references to the views of the login_ac layout, so callers reach them through fields
 * instead of repeated id lookups. A caller either uses inflate, which inflates R.layout.login_ac
 * and hands the result to bind, or calls bind directly on a view that already holds that layout.
 * bind looks up fourteen child views by id in a fixed order and constructs the object only once
 * every one is found. The first absent id ends the search and is thrown as a NullPointerException
 * that names it. All fields are final, so one instance keeps pointing at the same views for its
 * lifetime.
 */
package com.garmevex.specialalbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmevex.specialalbum.R;
import com.google.android.material.button.MaterialButton;

public final class LoginAcBinding implements ViewBinding {
  /**
   * The inflated top view, kept private and handed out by getRoot. bind casts the view it receives
   * to ConstraintLayout, so a layout whose top element is another type fails with
   * ClassCastException, but only after all child lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout checkLin;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivIconMobile;

  @NonNull
  public final ImageView ivIconPassword;

  @NonNull
  public final ConstraintLayout layoutOrderFooter;

  @NonNull
  public final EditText loginAccount;

  @NonNull
  public final TextView loginGetCode;

  @NonNull
  public final LinearLayout loginTitleView;

  @NonNull
  public final EditText loginVcode;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final MaterialButton mbCheckPro;

  @NonNull
  public final TextView privacyPro;

  @NonNull
  public final TextView tvLoginBtn;

  @NonNull
  public final TextView userPro;

  /**
   * Private, so instances come only from bind, which passes in each view after confirming it is
   * non-null.
   */
  private LoginAcBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout checkLin,
      @NonNull LinearLayout contentLayout, @NonNull ImageView ivIconMobile,
      @NonNull ImageView ivIconPassword, @NonNull ConstraintLayout layoutOrderFooter,
      @NonNull EditText loginAccount, @NonNull TextView loginGetCode,
      @NonNull LinearLayout loginTitleView, @NonNull EditText loginVcode,
      @NonNull NestedScrollView mScrollView, @NonNull MaterialButton mbCheckPro,
      @NonNull TextView privacyPro, @NonNull TextView tvLoginBtn, @NonNull TextView userPro) {
    this.rootView = rootView;
    this.checkLin = checkLin;
    this.contentLayout = contentLayout;
    this.ivIconMobile = ivIconMobile;
    this.ivIconPassword = ivIconPassword;
    this.layoutOrderFooter = layoutOrderFooter;
    this.loginAccount = loginAccount;
    this.loginGetCode = loginGetCode;
    this.loginTitleView = loginTitleView;
    this.loginVcode = loginVcode;
    this.mScrollView = mScrollView;
    this.mbCheckPro = mbCheckPro;
    this.privacyPro = privacyPro;
    this.tvLoginBtn = tvLoginBtn;
    this.userPro = userPro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginAcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a container and is not attached, so the
    // caller must place the getRoot() view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so inflate returns the
    // layout's own top view rather than the parent; bind needs that view. A non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.login_ac, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginAcBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.check_lin;
      // Each step sets id before looking it up, so when a view is missing, id still holds the one
      // that failed. For example, if check_lin is found but content_layout is not, the message
      // names content_layout and no later ids are checked.
      LinearLayout checkLin = ViewBindings.findChildViewById(rootView, id);
      if (checkLin == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon_mobile;
      ImageView ivIconMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivIconMobile == null) {
        break missingId;
      }

      id = R.id.iv_icon_password;
      ImageView ivIconPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivIconPassword == null) {
        break missingId;
      }

      id = R.id.layout_order_footer;
      ConstraintLayout layoutOrderFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderFooter == null) {
        break missingId;
      }

      id = R.id.login_account;
      EditText loginAccount = ViewBindings.findChildViewById(rootView, id);
      if (loginAccount == null) {
        break missingId;
      }

      id = R.id.login_get_code;
      TextView loginGetCode = ViewBindings.findChildViewById(rootView, id);
      if (loginGetCode == null) {
        break missingId;
      }

      id = R.id.login_title_view;
      LinearLayout loginTitleView = ViewBindings.findChildViewById(rootView, id);
      if (loginTitleView == null) {
        break missingId;
      }

      id = R.id.login_vcode;
      EditText loginVcode = ViewBindings.findChildViewById(rootView, id);
      if (loginVcode == null) {
        break missingId;
      }

      id = R.id.m_scroll_view;
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.mb_check_pro;
      MaterialButton mbCheckPro = ViewBindings.findChildViewById(rootView, id);
      if (mbCheckPro == null) {
        break missingId;
      }

      id = R.id.privacy_pro;
      TextView privacyPro = ViewBindings.findChildViewById(rootView, id);
      if (privacyPro == null) {
        break missingId;
      }

      id = R.id.tv_login_btn;
      TextView tvLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBtn == null) {
        break missingId;
      }

      id = R.id.user_pro;
      TextView userPro = ViewBindings.findChildViewById(rootView, id);
      if (userPro == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, so every @NonNull field receives a real
      // view.
      return new LoginAcBinding((ConstraintLayout) rootView, checkLin, contentLayout, ivIconMobile,
          ivIconPassword, layoutOrderFooter, loginAccount, loginGetCode, loginTitleView, loginVcode,
          mScrollView, mbCheckPro, privacyPro, tvLoginBtn, userPro);
    }
    // Turns the int id into its resource name, such as "com.garmevex.specialalbum:id/check_lin", so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a binding object never exists with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
