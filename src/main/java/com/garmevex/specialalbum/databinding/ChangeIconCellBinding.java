/*
 * Wraps the change_icon_cell layout, exposing two images, a name text and an inner
 * ConstraintLayout. The inflate overloads inflate the layout and pass it to bind; bind can also
 * receive a view inflated elsewhere. bind checks the four children in a fixed order and builds the
 * holder only when each is present, so the fields always point into the same tree as the root. A
 * missing child ends in a NullPointerException naming its ID.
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
 * Immutable holder; all five references are set once, by the private constructor.
 */
public final class ChangeIconCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView changeIcon;

  @NonNull
  public final TextView changeName;

  @NonNull
  public final ImageView changeSelectBtn;

  /**
   * A nested ConstraintLayout inside the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutPayWechat;

  /**
   * Only bind calls this, after every lookup returned a non-null view.
   */
  private ChangeIconCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView changeIcon, @NonNull TextView changeName,
      @NonNull ImageView changeSelectBtn, @NonNull ConstraintLayout layoutPayWechat) {
    this.rootView = rootView;
    this.changeIcon = changeIcon;
    this.changeName = changeName;
    this.changeSelectBtn = changeSelectBtn;
    this.layoutPayWechat = layoutPayWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeIconCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never allowed to attach; addView does it only when attachToParent is true, so
   * parent must then be non-null.
   */
  @NonNull
  public static ChangeIconCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_icon_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up as change_icon, change_name, change_select_btn and layout_pay_wechat;
   * when several are missing, only the earliest one in that order is reported.
   */
  @NonNull
  public static ChangeIconCellBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the ID of the missing view.
    int id;
    // Leaving this block by break reaches the error path, since the return is the block's last
    // statement.
    missingId: {
      id = R.id.change_icon;
      ImageView changeIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeIcon == null) {
        break missingId;
      }

      id = R.id.change_name;
      TextView changeName = ViewBindings.findChildViewById(rootView, id);
      if (changeName == null) {
        break missingId;
      }

      id = R.id.change_select_btn;
      ImageView changeSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeSelectBtn == null) {
        break missingId;
      }

      id = R.id.layout_pay_wechat;
      ConstraintLayout layoutPayWechat = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayWechat == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ChangeIconCellBinding((ConstraintLayout) rootView, changeIcon, changeName,
          changeSelectBtn, layoutPayWechat);
    }
    // For example, if only change_select_btn is missing, id is R.id.change_select_btn and its
    // package:id/change_select_btn name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
