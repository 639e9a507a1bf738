/*
 * Gives typed access to the views of the mine_item_join2 layout. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up three required children by id and stores them
 * in final fields, or throws naming the first id it could not find. getRoot hands back the
 * inflated root for placing in a container.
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
 * Only bind can create an instance, since the constructor is private. Every field is final, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class MineItemJoin2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout baseLayout;

  @NonNull
  public final ImageView mineIconView;

  @NonNull
  public final TextView titleView;

  private MineItemJoin2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseLayout, @NonNull ImageView mineIconView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.mineIconView = mineIconView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemJoin2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemJoin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can make layout params for the root, but attaching is
    // held back and done by hand just below. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.mine_item_join2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemJoin2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The lookups run in the order base_layout, mine_icon_view, title_view. If both the icon and
    // title views are absent, the exception names mine_icon_view.
    missingId: {
      id = R.id.base_layout;
      ConstraintLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.mine_icon_view;
      ImageView mineIconView = ViewBindings.findChildViewById(rootView, id);
      if (mineIconView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. Any other root class throws
      // ClassCastException here, even after every child was found.
      return new MineItemJoin2Binding((ConstraintLayout) rootView, baseLayout, mineIconView,
          titleView);
    }
    // Turns the id into a name such as "com.garmevex.specialalbum:id/title_view" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
