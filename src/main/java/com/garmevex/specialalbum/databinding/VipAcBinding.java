/*
 * Binds the vip_ac layout: a ConstraintLayout root holding a scroll view, a content container, two
 * RecyclerViews, a toolbar, a rounded avatar image and four text views. inflate creates the tree,
 * and bind resolves all ten children by id before any binding exists, so each public field is set
 * once construction succeeds. The first child not found aborts binding with a NullPointerException
 * naming its resource id. The binding only holds views; it sets no text, adapters or listeners.
 */
package com.garmevex.specialalbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class VipAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView mScrollView;

  /**
   * Only the list view itself is bound here; its adapter and layout manager are not set by this
   * class.
   */
  @NonNull
  public final RecyclerView memberCardView;

  @NonNull
  public final TextView memberValidity;

  @NonNull
  public final RecyclerView payTypeView;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is the androidx appcompat Toolbar, so the layout must use that class for this id.
   */
  @NonNull
  public final Toolbar tvToolbar;

  @NonNull
  public final RoundedImageView userHead;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView vipPayBtn;

  private VipAcBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull NestedScrollView mScrollView, @NonNull RecyclerView memberCardView,
      @NonNull TextView memberValidity, @NonNull RecyclerView payTypeView,
      @NonNull TextView tvTitle, @NonNull Toolbar tvToolbar, @NonNull RoundedImageView userHead,
      @NonNull TextView userName, @NonNull TextView vipPayBtn) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.mScrollView = mScrollView;
    this.memberCardView = memberCardView;
    this.memberValidity = memberValidity;
    this.payTypeView = payTypeView;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
    this.userHead = userHead;
    this.userName = userName;
    this.vipPayBtn = vipPayBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the returned root is the layout's own top view. Attaching is left
    // to the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vip_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipAcBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out leaves id on the failed one. For example,
    // if contentLayout, m_scroll_view and member_card_view resolve but member_validity does not,
    // the message names member_validity and the six later lookups never run.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.m_scroll_view;
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.member_card_view;
      RecyclerView memberCardView = ViewBindings.findChildViewById(rootView, id);
      if (memberCardView == null) {
        break missingId;
      }

      id = R.id.member_validity;
      TextView memberValidity = ViewBindings.findChildViewById(rootView, id);
      if (memberValidity == null) {
        break missingId;
      }

      id = R.id.pay_type_view;
      RecyclerView payTypeView = ViewBindings.findChildViewById(rootView, id);
      if (payTypeView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      // The lookup's generic result is cast to the declared type when assigned, so a view of
      // another class under this id throws ClassCastException here, not the missing-id error.
      Toolbar tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      id = R.id.user_head;
      RoundedImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vipPayBtn;
      TextView vipPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipPayBtn == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout.
      return new VipAcBinding((ConstraintLayout) rootView, contentLayout, mScrollView,
          memberCardView, memberValidity, payTypeView, tvTitle, tvToolbar, userHead, userName,
          vipPayBtn);
    }
    // This is reached only after a failed lookup; getResourceName turns the stored int into the
    // resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
