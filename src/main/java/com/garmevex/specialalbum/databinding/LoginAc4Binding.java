/*
 * Binds the login_ac4 layout, a ConstraintLayout root with fourteen typed children, with the same
 * lookups as the login_ac2 binding except that ivIconMobile and ivIconPassword are ImageViews
 * rather than TextViews. Both inflate methods create the tree and hand it to bind, which resolves
 * each child once and builds the binding only when none is missing. The fields are public and
 * final, so after bind returns callers use the views directly, and the binding keeps no other
 * state.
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

public final class LoginAc4Binding implements ViewBinding {

  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout to obtain it.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final LinearLayout checkLin;

  @NonNull public final LinearLayout contentLayout;

  /**
   * The views with ids iv_icon_mobile and iv_icon_password in login_ac4 must be ImageViews or
   * subclasses; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull public final ImageView ivIconMobile;

  @NonNull public final ImageView ivIconPassword;

  @NonNull public final ConstraintLayout layoutOrderFooter;

  @NonNull public final EditText loginAccount;

  @NonNull public final TextView loginGetCode;

  @NonNull public final LinearLayout loginTitleView;

  @NonNull public final EditText loginVcode;

  @NonNull public final NestedScrollView mScrollView;

  @NonNull public final MaterialButton mbCheckPro;

  @NonNull public final TextView privacyPro;

  @NonNull public final TextView tvLoginBtn;

  @NonNull public final TextView userPro;

  /**
   * Private, so every instance comes from bind after all fourteen lookups succeeded and no field
   * is null.
   */
  private LoginAc4Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout checkLin,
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
  public static LoginAc4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginAc4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the root itself while the parent still supplies layout
    // parameters; the root is then added by hand when asked, which needs a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.login_ac4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginAc4Binding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its id.
    int id;
    // id is assigned before every search, so a break leaves it on the view that was not found and
    // skips the rest; with check_lin and mb_check_pro both missing, only check_lin is named.
    missingId: {
      id = R.id.check_lin;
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
      // The view under mb_check_pro must be a MaterialButton, or this assignment throws
      // ClassCastException.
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

      // Runs only after all fourteen lookups returned views; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new LoginAc4Binding((ConstraintLayout) rootView, checkLin, contentLayout, ivIconMobile,
          ivIconPassword, layoutOrderFooter, loginAccount, loginGetCode, loginTitleView, loginVcode,
          mScrollView, mbCheckPro, privacyPro, tvLoginBtn, userPro);
    }
    // The id is turned into its "package:type/entry" name, for example
    // com.garmevex.specialalbum:id/iv_icon_password, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName throws Resources.NotFoundException for an id without a name, and that
    // exception then propagates instead of this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
