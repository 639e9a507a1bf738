/*
 * Binds the memory_card_type_cell layout, whose top ConstraintLayout holds a LinearLayoutCompat
 * and five TextViews that are exposed here as final fields. The three-argument inflate accepts a
 * parent and an attach flag, so the inflated view can take that parent's layout params. inflate
 * passes its result to bind, which finds each child by id in order. bind returns an instance only
 * when all six exist, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.garmevex.specialalbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmevex.specialalbum.R;

public final class MemoryCardTypeCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat baseView;

  @NonNull
  public final TextView memberAmount;

  @NonNull
  public final TextView memberOldPrice;

  @NonNull
  public final TextView memberSize;

  @NonNull
  public final TextView memberTitle;

  @NonNull
  public final TextView recommend;

  /**
   * Private, so the only way to build one is bind, after each view has been found.
   */
  private MemoryCardTypeCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat baseView, @NonNull TextView memberAmount,
      @NonNull TextView memberOldPrice, @NonNull TextView memberSize, @NonNull TextView memberTitle,
      @NonNull TextView recommend) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.memberAmount = memberAmount;
    this.memberOldPrice = memberOldPrice;
    this.memberSize = memberSize;
    this.memberTitle = memberTitle;
    this.recommend = recommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemoryCardTypeCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemoryCardTypeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the parent shape the layout params,
    // yet inflate still returns this layout's root for bind.
    View root = inflater.inflate(R.layout.memory_card_type_cell, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemoryCardTypeCellBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in the order base_view, member_amount, member_old_price, member_size,
      // member_title, recommend. The first that returns null stops the block, and id names it.
      id = R.id.base_view;
      LinearLayoutCompat baseView = ViewBindings.findChildViewById(rootView, id);
      if (baseView == null) {
        break missingId;
      }

      id = R.id.member_amount;
      TextView memberAmount = ViewBindings.findChildViewById(rootView, id);
      if (memberAmount == null) {
        break missingId;
      }

      id = R.id.member_old_price;
      TextView memberOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (memberOldPrice == null) {
        break missingId;
      }

      id = R.id.member_size;
      TextView memberSize = ViewBindings.findChildViewById(rootView, id);
      if (memberSize == null) {
        break missingId;
      }

      id = R.id.member_title;
      TextView memberTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberTitle == null) {
        break missingId;
      }

      id = R.id.recommend;
      TextView recommend = ViewBindings.findChildViewById(rootView, id);
      if (recommend == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new MemoryCardTypeCellBinding((ConstraintLayout) rootView, baseView, memberAmount,
          memberOldPrice, memberSize, memberTitle, recommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failing id by its resource name, so a missing recommend view, for example, gives
    // a message ending in id/recommend.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
