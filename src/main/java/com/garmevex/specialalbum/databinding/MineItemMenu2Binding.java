/*
 * Gives typed access to the mine_item_menu2 layout: four image views, four linear layouts and four
 * text views under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind
 * resolves all twelve ids one after another, stopping at the first one absent and throwing with
 * that id's name. Only when all twelve are present does it call the private constructor, which
 * copies them into final public fields. getRoot exposes the root for insertion into a container.
 */
package com.garmevex.specialalbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmevex.specialalbum.R;

/**
 * Only bind can build an instance. Its thirteen fields are final and reference views inside one
 * inflated tree.
 */
public final class MineItemMenu2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The icons are numbered blank, 1, 2, 3, while the layouts and text views are numbered 1 to 4.
   * Matching an icon to a layout or text view therefore shifts the index by one.
   */
  @NonNull
  public final ImageView ivMineOrderIcon;

  @NonNull
  public final ImageView ivMineOrderIcon1;

  @NonNull
  public final ImageView ivMineOrderIcon2;

  @NonNull
  public final ImageView ivMineOrderIcon3;

  @NonNull
  public final LinearLayout layoutView1;

  @NonNull
  public final LinearLayout layoutView2;

  @NonNull
  public final LinearLayout layoutView3;

  @NonNull
  public final LinearLayout layoutView4;

  @NonNull
  public final TextView tvMineOrderType1;

  @NonNull
  public final TextView tvMineOrderType2;

  @NonNull
  public final TextView tvMineOrderType3;

  @NonNull
  public final TextView tvMineOrderType4;

  private MineItemMenu2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMineOrderIcon, @NonNull ImageView ivMineOrderIcon1,
      @NonNull ImageView ivMineOrderIcon2, @NonNull ImageView ivMineOrderIcon3,
      @NonNull LinearLayout layoutView1, @NonNull LinearLayout layoutView2,
      @NonNull LinearLayout layoutView3, @NonNull LinearLayout layoutView4,
      @NonNull TextView tvMineOrderType1, @NonNull TextView tvMineOrderType2,
      @NonNull TextView tvMineOrderType3, @NonNull TextView tvMineOrderType4) {
    this.rootView = rootView;
    this.ivMineOrderIcon = ivMineOrderIcon;
    this.ivMineOrderIcon1 = ivMineOrderIcon1;
    this.ivMineOrderIcon2 = ivMineOrderIcon2;
    this.ivMineOrderIcon3 = ivMineOrderIcon3;
    this.layoutView1 = layoutView1;
    this.layoutView2 = layoutView2;
    this.layoutView3 = layoutView3;
    this.layoutView4 = layoutView4;
    this.tvMineOrderType1 = tvMineOrderType1;
    this.tvMineOrderType2 = tvMineOrderType2;
    this.tvMineOrderType3 = tvMineOrderType3;
    this.tvMineOrderType4 = tvMineOrderType4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemMenu2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemMenu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to build layout params. Attaching happens separately
    // below, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_item_menu2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemMenu2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups go icons first, then layouts, then text views, each group in number order. The first
    // failure ends the search, so later absent ids are not reported. For example, with both
    // layout_view2 and tv_mine_order_type1 missing, only layout_view2 appears in the message.
    missingId: {
      id = R.id.iv_mine_order_icon;
      ImageView ivMineOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMineOrderIcon == null) {
        break missingId;
      }

      id = R.id.iv_mine_order_icon1;
      ImageView ivMineOrderIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMineOrderIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_mine_order_icon2;
      ImageView ivMineOrderIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMineOrderIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_mine_order_icon3;
      ImageView ivMineOrderIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMineOrderIcon3 == null) {
        break missingId;
      }

      // findChildViewById casts its result to the variable's type. A view of another class under
      // layout_view1 would throw ClassCastException here, not the missing-view
      // NullPointerException.
      id = R.id.layout_view1;
      LinearLayout layoutView1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutView1 == null) {
        break missingId;
      }

      id = R.id.layout_view2;
      LinearLayout layoutView2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutView2 == null) {
        break missingId;
      }

      id = R.id.layout_view3;
      LinearLayout layoutView3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutView3 == null) {
        break missingId;
      }

      id = R.id.layout_view4;
      LinearLayout layoutView4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutView4 == null) {
        break missingId;
      }

      // The four text views are checked last, so their absence is reported only once all eight
      // earlier ids were found.
      id = R.id.tv_mine_order_type1;
      TextView tvMineOrderType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineOrderType1 == null) {
        break missingId;
      }

      id = R.id.tv_mine_order_type2;
      TextView tvMineOrderType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineOrderType2 == null) {
        break missingId;
      }

      id = R.id.tv_mine_order_type3;
      TextView tvMineOrderType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineOrderType3 == null) {
        break missingId;
      }

      id = R.id.tv_mine_order_type4;
      TextView tvMineOrderType4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineOrderType4 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. Because many neighbours
      // share a type, swapping two of the same type would compile and silently bind the wrong
      // views. The root must be a ConstraintLayout for the cast to succeed.
      return new MineItemMenu2Binding((ConstraintLayout) rootView, ivMineOrderIcon, ivMineOrderIcon1,
          ivMineOrderIcon2, ivMineOrderIcon3, layoutView1, layoutView2, layoutView3, layoutView4,
          tvMineOrderType1, tvMineOrderType2, tvMineOrderType3, tvMineOrderType4);
    }
    // For example "com.garmevex.specialalbum:id/layout_view3" when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
