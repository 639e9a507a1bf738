/*
 * Gives typed access to the not_find_404 layout, a ConstraintLayout root holding one image view.
 * inflate builds the tree and passes it to bind. bind finds icon_view and wraps it, or throws
 * NullPointerException naming that id.
 */
package com.garmevex.specialalbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmevex.specialalbum.R;

/**
 * Created only by bind. Keeps the root private behind getRoot and exposes the one image view.
 */
public final class NotFind404Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  private NotFind404Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView) {
    this.rootView = rootView;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotFind404Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotFind404Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate step, which needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.not_find_404, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotFind404Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // icon_view is the one required child, so it is the only id that can end up in the message.
    missingId: {
      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new NotFind404Binding((ConstraintLayout) rootView, iconView);
    }
    // Turns the id into its resource name, so the exception shows readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
