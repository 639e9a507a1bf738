/*
 * Gives typed access to the mine_item_list layout, whose root is a ConstraintLayout holding two
 * text views. inflate creates the tree and passes it to bind. bind finds mine_hint_view and then
 * mine_key_view by id, building the binding only when both exist. Otherwise it throws
 * NullPointerException naming the first absent id.
 */
package com.garmevex.specialalbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmevex.specialalbum.R;

/**
 * The constructor is private, so bind is the only path to an instance. Its fields are final, each
 * naming one view of a single inflated tree.
 */
public final class MineItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mineHintView;

  @NonNull
  public final TextView mineKeyView;

  private MineItemListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mineHintView,
      @NonNull TextView mineKeyView) {
    this.rootView = rootView;
    this.mineHintView = mineHintView;
    this.mineKeyView = mineKeyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent for layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only for layout params. The flag is checked separately, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // mine_hint_view is checked before mine_key_view. When both are absent, the exception names
    // mine_hint_view.
    missingId: {
      id = R.id.mine_hint_view;
      TextView mineHintView = ViewBindings.findChildViewById(rootView, id);
      if (mineHintView == null) {
        break missingId;
      }

      id = R.id.mine_key_view;
      TextView mineKeyView = ViewBindings.findChildViewById(rootView, id);
      if (mineKeyView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new MineItemListBinding((ConstraintLayout) rootView, mineHintView, mineKeyView);
    }
    // The message names the missing id, for example "com.garmevex.specialalbum:id/mine_hint_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
