/*
 * Exposes the views of the user_info_ac layout, a LinearLayoutCompat root, as typed final fields.
 * These include a RoundedImageView and several LinearLayout groups and texts alongside a Toolbar.
 * The inflate overloads build the tree and pass its root to bind. bind requires all eight
 * children, found in a fixed order. It returns a binding only when none is missing, and otherwise
 * throws with the name of the first absent id. A binding belongs to the one view tree it was built
 * from.
 */
package com.garmevex.specialalbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmevex.specialalbum.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class UserInfoAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout layoutUserMobile;

  @NonNull
  public final LinearLayout layoutUserName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Toolbar tvToolbar;

  @NonNull
  public final RoundedImageView userIcon;

  @NonNull
  public final TextView userMobile;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout userinfoIcon;

  private UserInfoAcBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout layoutUserMobile, @NonNull LinearLayout layoutUserName,
      @NonNull TextView tvTitle, @NonNull Toolbar tvToolbar, @NonNull RoundedImageView userIcon,
      @NonNull TextView userMobile, @NonNull TextView userName,
      @NonNull LinearLayout userinfoIcon) {
    this.rootView = rootView;
    this.layoutUserMobile = layoutUserMobile;
    this.layoutUserName = layoutUserName;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
    this.userIcon = userIcon;
    this.userMobile = userMobile;
    this.userName = userName;
    this.userinfoIcon = userinfoIcon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoAcBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from its layout_ attributes and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied manually after inflation. When it is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.user_info_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoAcBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Children are checked in this order, so with several missing, the earliest in the sequence
      // is the one reported.
      id = R.id.layout_user_mobile;
      LinearLayout layoutUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserMobile == null) {
        break missingId;
      }

      id = R.id.layout_user_name;
      LinearLayout layoutUserName = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      Toolbar tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      id = R.id.user_icon;
      // The view under user_icon must be a RoundedImageView. Another class with this id fails this
      // assignment with ClassCastException instead of breaking out of the block.
      RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_mobile;
      TextView userMobile = ViewBindings.findChildViewById(rootView, id);
      if (userMobile == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userinfo_icon;
      // The last lookup; passing it means every required child exists.
      LinearLayout userinfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (userinfoIcon == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the cast throws if the root is not a
      // LinearLayoutCompat.
      return new UserInfoAcBinding((LinearLayoutCompat) rootView, layoutUserMobile, layoutUserName,
          tvTitle, tvToolbar, userIcon, userMobile, userName, userinfoIcon);
    }
    // For example, if user_mobile is absent but the views before it exist, id equals
    // R.id.user_mobile and the message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
