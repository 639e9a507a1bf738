/*
 * Binds the pay_order_type_cell layout, a ConstraintLayout that contains a nested
 * layout_pay_wechat ConstraintLayout, two ImageViews and a title TextView. Either inflate overload
 * hands the tree to bind, which resolves the four children in order and constructs the binding
 * only when none is missing. A missing view ends the search and produces a NullPointerException
 * with that view's resource name.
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

public final class PayOrderTypeCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found among the root's descendants, stored apart from the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutPayWechat;

  @NonNull
  public final ImageView payBtnIcon;

  @NonNull
  public final ImageView payTypeIcon;

  @NonNull
  public final TextView payTypeTitle;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private PayOrderTypeCellBinding(@NonNull ConstraintLayout rootView,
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
  public static PayOrderTypeCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayOrderTypeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that inflate returns the cell's own root, even when a parent is
    // given for layout params.
    View root = inflater.inflate(R.layout.pay_order_type_cell, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayOrderTypeCellBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the first missing view.
    int id;
    // Order is layout_pay_wechat, pay_btn_icon, pay_type_icon, pay_type_title. For example, if
    // both icons resolve but pay_type_title does not, id is R.id.pay_type_title when control
    // leaves the block.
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

      // Runs only when all four views were found, and requires a ConstraintLayout root.
      return new PayOrderTypeCellBinding((ConstraintLayout) rootView, layoutPayWechat, payBtnIcon,
          payTypeIcon, payTypeTitle);
    }
    // Looks up the readable resource name for the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
