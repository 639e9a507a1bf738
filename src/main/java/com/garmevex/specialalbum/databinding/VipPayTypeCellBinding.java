/*
 * Binds the vip_pay_type_cell layout: a ConstraintLayout root with an inner ConstraintLayout, two
 * ImageViews and a title TextView. inflate creates the views and forwards the root to bind. bind
 * resolves the four children in order and builds the binding only when all are present; otherwise
 * it throws a NullPointerException with the missing id's resource name.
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

public final class VipPayTypeCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is an inner ConstraintLayout found by id, distinct from rootView even though both have
   * the same type.
   */
  @NonNull
  public final ConstraintLayout layoutPayWechat;

  @NonNull
  public final ImageView payBtnIcon;

  @NonNull
  public final ImageView payTypeIcon;

  @NonNull
  public final TextView payTypeTitle;

  private VipPayTypeCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutPayWechat, @NonNull ImageView payBtnIcon,
      @NonNull ImageView payTypeIcon, @NonNull TextView payTypeTitle) {
    this.rootView = rootView;
    this.layoutPayWechat = layoutPayWechat;
    this.payBtnIcon = payBtnIcon;
    this.payTypeIcon = payTypeIcon;
    this.payTypeTitle = payTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPayTypeCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPayTypeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding manually keeps the returned view the layout
    // root in both cases. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.vip_pay_type_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPayTypeCellBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it on the failed id. If layout_pay_wechat is
    // found but pay_btn_icon is not, the exception names pay_btn_icon, and pay_type_icon and
    // pay_type_title are never searched.
    missingId: {
      id = R.id.layout_pay_wechat;
      ConstraintLayout layoutPayWechat = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayWechat == null) {
        break missingId;
      }

      id = R.id.pay_btn_icon;
      ImageView payBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (payBtnIcon == null) {
        break missingId;
      }

      id = R.id.pay_type_icon;
      ImageView payTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (payTypeIcon == null) {
        break missingId;
      }

      id = R.id.pay_type_title;
      TextView payTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (payTypeTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new VipPayTypeCellBinding((ConstraintLayout) rootView, layoutPayWechat, payBtnIcon,
          payTypeIcon, payTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
