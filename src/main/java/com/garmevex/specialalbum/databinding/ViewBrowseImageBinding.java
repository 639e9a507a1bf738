/*
 * Gives typed access to the view_browse_image layout, a LinearLayout root holding a RecyclerView.
 * inflate creates the tree and passes it to bind. bind takes the root itself as baseLayout and
 * finds the RecyclerView by id, throwing a NullPointerException naming browse_view if it is
 * absent.
 */
package com.garmevex.specialalbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmevex.specialalbum.R;

public final class ViewBrowseImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, obtained by a cast rather than an id lookup.
   */
  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final RecyclerView browseView;

  private ViewBrowseImageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout baseLayout,
      @NonNull RecyclerView browseView) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.browseView = browseView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBrowseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBrowseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so the method returns
    // the layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_browse_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBrowseImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when browse_view exists.
      LinearLayout baseLayout = (LinearLayout) rootView;

      id = R.id.browse_view;
      RecyclerView browseView = ViewBindings.findChildViewById(rootView, id);
      if (browseView == null) {
        break missingId;
      }

      return new ViewBrowseImageBinding((LinearLayout) rootView, baseLayout, browseView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
