/*
 * Binds the mine_item_header layout to five typed child fields: a RoundedImageView, an ImageView,
 * a nested ConstraintLayout and two TextViews. inflate creates the view tree and always hands it
 * to bind. bind resolves each id in order and builds the object only if all five are found;
 * otherwise it throws a NullPointerException naming the first missing id.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class MineItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView iconView;

  @NonNull
  public final ImageView mineSetBtn;

  /**
   * A nested ConstraintLayout found by R.id.mine_title. It is distinct from rootView, which is the
   * top view that bind casts and does not look up by id.
   */
  @NonNull
  public final ConstraintLayout mineTitle;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView phoneView;

  /**
   * Private, so instances come only from bind, with every view already confirmed non-null.
   */
  private MineItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView iconView, @NonNull ImageView mineSetBtn,
      @NonNull ConstraintLayout mineTitle, @NonNull TextView nameView,
      @NonNull TextView phoneView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.mineSetBtn = mineSetBtn;
    this.mineTitle = mineTitle;
    this.nameView = nameView;
    this.phoneView = phoneView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned and passed to bind. Attaching
    // happens below, only when requested.
    View root = inflater.inflate(R.layout.mine_item_header, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.icon_view;
      RoundedImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.mine_set_btn;
      ImageView mineSetBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineSetBtn == null) {
        break missingId;
      }

      id = R.id.mine_title;
      ConstraintLayout mineTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineTitle == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.phone_view;
      TextView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. A top element that is not a ConstraintLayout
      // makes this cast throw ClassCastException.
      return new MineItemHeaderBinding((ConstraintLayout) rootView, iconView, mineSetBtn,
          mineTitle, nameView, phoneView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first unresolved id, for example the one
    // for phone_view if only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
