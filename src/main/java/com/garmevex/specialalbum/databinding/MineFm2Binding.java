/*
 * Wraps the mine_fm2 layout, giving direct typed fields for seven child views: two ImageViews, two
 * RoundedImageViews, two TextViews and a RecyclerView. inflate produces the view and passes it to
 * bind. bind looks up each child by id in sequence and constructs the binding only when every one
 * is present. A missing view ends the lookup at that id and surfaces as a NullPointerException
 * with its resource name. getRoot returns the top view cast to ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmevex.specialalbum.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MineFm2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerBack;

  @NonNull
  public final TextView memberValidity;

  @NonNull
  public final ImageView mineVipView;

  @NonNull
  public final RecyclerView rvMineView;

  @NonNull
  public final RoundedImageView userHead;

  /**
   * Bound from R.id.user_member_icon. It has the same type as userHead but comes from a different
   * id, so each field always refers to its own view.
   */
  @NonNull
  public final RoundedImageView userMemberIcon;

  @NonNull
  public final TextView userName;

  /**
   * Private; bind is the only caller, and only after all seven views are non-null.
   */
  private MineFm2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView headerBack,
      @NonNull TextView memberValidity, @NonNull ImageView mineVipView,
      @NonNull RecyclerView rvMineView, @NonNull RoundedImageView userHead,
      @NonNull RoundedImageView userMemberIcon, @NonNull TextView userName) {
    this.rootView = rootView;
    this.headerBack = headerBack;
    this.memberValidity = memberValidity;
    this.mineVipView = mineVipView;
    this.rvMineView = rvMineView;
    this.userHead = userHead;
    this.userMemberIcon = userMemberIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFm2Binding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFm2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root, which bind requires; a
    // non-null parent only contributes layout params.
    View root = inflater.inflate(R.layout.mine_fm2, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFm2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is reassigned before every lookup, so at the break it holds the id that came back null.
      // If header_back is missing, nothing after it is looked up.
      id = R.id.header_back;
      ImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.member_validity;
      TextView memberValidity = ViewBindings.findChildViewById(rootView, id);
      if (memberValidity == null) {
        break missingId;
      }

      id = R.id.mine_vip_view;
      ImageView mineVipView = ViewBindings.findChildViewById(rootView, id);
      if (mineVipView == null) {
        break missingId;
      }

      id = R.id.rv_mine_view;
      RecyclerView rvMineView = ViewBindings.findChildViewById(rootView, id);
      if (rvMineView == null) {
        break missingId;
      }

      id = R.id.user_head;
      RoundedImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_member_icon;
      RoundedImageView userMemberIcon = ViewBindings.findChildViewById(rootView, id);
      if (userMemberIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // All seven lookups passed. The cast to ConstraintLayout throws ClassCastException if the
      // layout's top element is another type.
      return new MineFm2Binding((ConstraintLayout) rootView, headerBack, memberValidity,
          mineVipView, rvMineView, userHead, userMemberIcon, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named, so fixing one reported view can reveal the next missing
    // one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
