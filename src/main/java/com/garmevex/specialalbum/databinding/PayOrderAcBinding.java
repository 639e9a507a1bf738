/*
 * Binds the pay_order_ac layout, the largest here, with eight required children under a
 * ConstraintLayout root: a footer ConstraintLayout, a NestedScrollView, the amount, payment list,
 * tvLawyerName, pay-button, title TextViews and a Toolbar. Both inflate overloads end in bind,
 * which resolves the children one by one in a fixed order. Construction happens only after all
 * eight are found; the first miss stops the search and throws with that view's resource name. The
 * fields are final and never reassigned after construction.
 */
package com.garmevex.specialalbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmevex.specialalbum.R;

public final class PayOrderAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root ConstraintLayout; it is bound as a child view,
   * separately from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutOrderFooter;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final RecyclerView payOrderView;

  @NonNull
  public final TextView tvLawyerName;

  @NonNull
  public final TextView tvPayBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Toolbar tvToolbar;

  /**
   * Private, so each instance passes through the eight null checks in bind.
   */
  private PayOrderAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutOrderFooter, @NonNull NestedScrollView mScrollView,
      @NonNull TextView orderAmount, @NonNull RecyclerView payOrderView,
      @NonNull TextView tvLawyerName, @NonNull TextView tvPayBtn, @NonNull TextView tvTitle,
      @NonNull Toolbar tvToolbar) {
    this.rootView = rootView;
    this.layoutOrderFooter = layoutOrderFooter;
    this.mScrollView = mScrollView;
    this.orderAmount = orderAmount;
    this.payOrderView = payOrderView;
    this.tvLawyerName = tvLawyerName;
    this.tvPayBtn = tvPayBtn;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayOrderAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayOrderAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that inflate returns the layout root rather than the parent, which
    // only supplies layout params.
    View root = inflater.inflate(R.layout.pay_order_ac, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayOrderAcBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the first missing view.
    int id;
    // Lookups run from layout_order_footer to tv_toolbar. The first null breaks out with id
    // holding that view's id, so later views are not searched.
    missingId: {
      id = R.id.layout_order_footer;
      ConstraintLayout layoutOrderFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderFooter == null) {
        break missingId;
      }

      id = R.id.m_scroll_view;
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.order_amount;
      TextView orderAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.pay_order_view;
      RecyclerView payOrderView = ViewBindings.findChildViewById(rootView, id);
      if (payOrderView == null) {
        break missingId;
      }

      // A miss here, after the first four views were found, leaves id equal to R.id.tv_lawyer_name
      // at the break.
      id = R.id.tv_lawyer_name;
      TextView tvLawyerName = ViewBindings.findChildViewById(rootView, id);
      if (tvLawyerName == null) {
        break missingId;
      }

      id = R.id.tv_pay_btn;
      TextView tvPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBtn == null) {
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

      // Reached only with all eight views non-null; the root must be a ConstraintLayout for this
      // cast.
      return new PayOrderAcBinding((ConstraintLayout) rootView, layoutOrderFooter, mScrollView,
          orderAmount, payOrderView, tvLawyerName, tvPayBtn, tvTitle, tvToolbar);
    }
    // Converts the id of the first missing view to its resource name, in package:type/entry form,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
