/*
 * Binds the vip_member_type_cell layout, a ConstraintLayout root with a LinearLayoutCompat
 * container and four text views: title, amount, old price and a recommend label. inflate builds
 * the tree, and bind looks up the five children in a fixed order before calling the private
 * constructor. The first missing child stops binding with a NullPointerException naming its id, so
 * every field of a returned binding is set.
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

public final class VipMemberTypeCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * baseView is a separate child found by id, unlike bindings where a container field is the root
   * itself.
   */
  @NonNull
  public final LinearLayoutCompat baseView;

  @NonNull
  public final TextView memberAmount;

  @NonNull
  public final TextView memberOldPrice;

  @NonNull
  public final TextView memberTitle;

  @NonNull
  public final TextView recommend;

  private VipMemberTypeCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat baseView, @NonNull TextView memberAmount,
      @NonNull TextView memberOldPrice, @NonNull TextView memberTitle, @NonNull TextView recommend) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.memberAmount = memberAmount;
    this.memberOldPrice = memberOldPrice;
    this.memberTitle = memberTitle;
    this.recommend = recommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipMemberTypeCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root layout params from that parent while
   * leaving it unattached. Passing true adds it immediately and then needs a non-null parent.
   */
  @NonNull
  public static VipMemberTypeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed; whether the root is attached is decided only by the addView call
    // below.
    View root = inflater.inflate(R.layout.vip_member_type_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipMemberTypeCellBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so the code after this block can name the failure. For
    // example, if base_view and member_amount resolve but member_old_price is missing, id holds
    // R.id.member_old_price at the break.
    missingId: {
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

      // The cast requires a ConstraintLayout root; it is checked only after all five children are
      // found.
      return new VipMemberTypeCellBinding((ConstraintLayout) rootView, baseView, memberAmount,
          memberOldPrice, memberTitle, recommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
