/*
 * Gives typed access to the mine_item_menu layout: an image view, a linear layout and a text view
 * in a ConstraintLayout root. inflate builds the tree and hands it to bind. bind resolves the
 * three ids in order and returns a binding only when all exist. Otherwise it throws
 * NullPointerException with the first absent id's name.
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
 * A private constructor makes bind the sole factory. Its four final fields all point into one view
 * tree.
 */
public final class MineItemMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMineOrderIcon;

  @NonNull
  public final LinearLayout layoutLeftView;

  @NonNull
  public final TextView tvMineOrderType;

  private MineItemMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMineOrderIcon, @NonNull LinearLayout layoutLeftView,
      @NonNull TextView tvMineOrderType) {
    this.rootView = rootView;
    this.ivMineOrderIcon = ivMineOrderIcon;
    this.layoutLeftView = layoutLeftView;
    this.tvMineOrderType = tvMineOrderType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned view is always the layout
    // root that bind expects. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.mine_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The order is iv_mine_order_icon, layout_left_view, tv_mine_order_type. When the icon and the
    // text view are both missing, only iv_mine_order_icon is named.
    missingId: {
      id = R.id.iv_mine_order_icon;
      ImageView ivMineOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMineOrderIcon == null) {
        break missingId;
      }

      id = R.id.layout_left_view;
      LinearLayout layoutLeftView = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftView == null) {
        break missingId;
      }

      id = R.id.tv_mine_order_type;
      TextView tvMineOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvMineOrderType == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new MineItemMenuBinding((ConstraintLayout) rootView, ivMineOrderIcon, layoutLeftView,
          tvMineOrderType);
    }
    // Uses the root's Resources to look up the name of whichever id ended the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
