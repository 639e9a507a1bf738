/*
 * Gives typed access to the mine_item_logout layout, a ConstraintLayout root with one text view.
 * inflate builds the tree and calls bind. bind looks up mine_logout_view and either wraps it with
 * the root or throws NullPointerException naming that id.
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
 * Built only through bind. Holds the root privately behind getRoot, plus one public text view.
 */
public final class MineItemLogoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mineLogoutView;

  private MineItemLogoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mineLogoutView) {
    this.rootView = rootView;
    this.mineLogoutView = mineLogoutView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflating, so bind always receives the layout's root. A
    // true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.mine_item_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemLogoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // With a single required view, the only id this block can leave with is mine_logout_view.
    missingId: {
      id = R.id.mine_logout_view;
      TextView mineLogoutView = ViewBindings.findChildViewById(rootView, id);
      if (mineLogoutView == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or the cast throws ClassCastException.
      return new MineItemLogoutBinding((ConstraintLayout) rootView, mineLogoutView);
    }
    // Converts the numeric id into its resource name, so the message shows readable text instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
