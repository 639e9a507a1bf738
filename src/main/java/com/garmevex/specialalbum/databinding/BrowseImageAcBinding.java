/*
 * Wraps the browse_image_ac layout, whose one required child is a ViewPager2. Either inflate
 * overload inflates the layout and passes the result to bind, and bind can also take a view
 * inflated elsewhere. bind finds the pager, and only then builds the holder; without it bind
 * throws a NullPointerException naming the missing ID.
 */
package com.garmevex.specialalbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garmevex.specialalbum.R;

/**
 * Holds the root and the pager; nothing here changes after construction.
 */
public final class BrowseImageAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 mBrowseView;

  /**
   * Called only from bind, after the pager lookup succeeded.
   */
  private BrowseImageAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 mBrowseView) {
    this.rootView = rootView;
    this.mBrowseView = mBrowseView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseImageAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseImageAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; the root is added to parent only when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.browse_image_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseImageAcBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the ID of the missing view.
    int id;
    // With only one lookup, any break means mBrowseView was not found under rootView.
    missingId: {
      id = R.id.mBrowseView;
      ViewPager2 mBrowseView = ViewBindings.findChildViewById(rootView, id);
      if (mBrowseView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new BrowseImageAcBinding((ConstraintLayout) rootView, mBrowseView);
    }
    // getResourceName turns the numeric ID into its package:id/mBrowseView form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
