/*
 * Gives typed access to the mine_item_list2 layout: two image views and three text views under a
 * ConstraintLayout root. inflate builds the tree and hands it to bind. bind resolves each of the
 * five ids in a fixed order and fills the fields, or throws when one is absent. A caller either
 * gets a binding with every field set or an exception, never a partly filled binding.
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
 * Instances come only from bind. The six fields are final and set once in the constructor.
 */
public final class MineItemList2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView mineIconView;

  @NonNull
  public final TextView mineKeyView;

  @NonNull
  public final TextView mineShengjiView;

  @NonNull
  public final TextView mineValueView;

  private MineItemList2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView mineIconView, @NonNull TextView mineKeyView,
      @NonNull TextView mineShengjiView, @NonNull TextView mineValueView) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.mineIconView = mineIconView;
    this.mineKeyView = mineKeyView;
    this.mineShengjiView = mineShengjiView;
    this.mineValueView = mineValueView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView lets bind run on the layout's
    // own root. Passing true to the inflater would instead hand back the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mine_item_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemList2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The first failing check decides the message. For example, with both mine_key_view and
    // mine_value_view absent, the exception names mine_key_view, because it is checked third and
    // the other fifth.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.mine_icon_view;
      ImageView mineIconView = ViewBindings.findChildViewById(rootView, id);
      if (mineIconView == null) {
        break missingId;
      }

      id = R.id.mine_key_view;
      TextView mineKeyView = ViewBindings.findChildViewById(rootView, id);
      if (mineKeyView == null) {
        break missingId;
      }

      id = R.id.mine_shengji_view;
      TextView mineShengjiView = ViewBindings.findChildViewById(rootView, id);
      if (mineShengjiView == null) {
        break missingId;
      }

      id = R.id.mine_value_view;
      TextView mineValueView = ViewBindings.findChildViewById(rootView, id);
      if (mineValueView == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameter order. Two pairs share a
      // type (the ImageViews, and the TextViews), so a swap would still compile but bind the wrong
      // views.
      return new MineItemList2Binding((ConstraintLayout) rootView, ivArrow, mineIconView,
          mineKeyView, mineShengjiView, mineValueView);
    }
    // getResourceName needs id to be a resource known to rootView's Resources. The id here is
    // always one of the five R.id values set above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
