/*
 * Gives typed access to the ten named child views of the memory_card_ac layout, plus its top
 * ConstraintLayout. The children include two RecyclerViews, a Toolbar and a RoundedImageView from
 * the makeramen library. Views reach the class either through inflate, which inflates
 * R.layout.memory_card_ac and passes the result on, or through bind on an existing view. bind
 * resolves every id in a fixed sequence and builds the instance only when none is missing;
 * otherwise it throws a NullPointerException carrying the resource name of the first missing id.
 * Fields are public but final, so callers read views directly but cannot replace them.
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

public final class MemoryCardAcBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type holds only because bind casts the passed view to
   * ConstraintLayout after all ten child lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView mScrollView;

  /**
   * A RecyclerView bound from R.id.member_card_view. It is separate from payTypeView, which is
   * bound from R.id.pay_type_view, so code that works with either list must use the matching
   * field.
   */
  @NonNull
  public final RecyclerView memberCardView;

  @NonNull
  public final TextView memberValidity;

  @NonNull
  public final RecyclerView payTypeView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Toolbar tvToolbar;

  @NonNull
  public final RoundedImageView userHead;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView vipPayBtn;

  /**
   * Private, reachable only through bind, which has already checked every argument for null.
   */
  private MemoryCardAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull NestedScrollView mScrollView,
      @NonNull RecyclerView memberCardView, @NonNull TextView memberValidity,
      @NonNull RecyclerView payTypeView, @NonNull TextView tvTitle, @NonNull Toolbar tvToolbar,
      @NonNull RoundedImageView userHead, @NonNull TextView userName,
      @NonNull TextView vipPayBtn) {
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
  public static MemoryCardAcBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are derived from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemoryCardAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root and not the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.memory_card_ac, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemoryCardAcBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This id is contentLayout in camelCase, unlike content_layout in the login layout's
      // binding, so the two containers resolve to different R.id constants even though the fields
      // share a name.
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

      // Only reached after all ten lookups return non-null. A top element that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      return new MemoryCardAcBinding((ConstraintLayout) rootView, contentLayout, mScrollView,
          memberCardView, memberValidity, payTypeView, tvTitle, tvToolbar, userHead, userName,
          vipPayBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds only the first missing id. If both tv_title and user_name were absent,
    // only tv_title would be reported, because the search stops there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
