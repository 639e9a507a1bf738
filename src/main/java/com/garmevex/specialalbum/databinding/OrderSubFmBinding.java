/*
 * Binds the order_sub_fm layout, whose root is itself a SmartRefreshLayout wrapping a
 * RecyclerView. Because the root serves as the refresh layout, bind takes that field from the root
 * instead of looking it up, and searches only for the RecyclerView.
 */
package com.garmevex.specialalbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmevex.specialalbum.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class OrderSubFmBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Same object as rootView; both are filled from the one root view in bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvListView;

  private OrderSubFmBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvListView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvListView = rvListView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSubFmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSubFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that inflate returns the SmartRefreshLayout root instead of the
    // parent.
    View root = inflater.inflate(R.layout.order_sub_fm, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSubFmBinding bind(@NonNull View rootView) {
    // The refresh layout is the root itself, so it is cast rather than searched for; a root of
    // another type fails here, before any lookup.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    // id is set before each lookup so the error names the first missing view.
    int id;
    // Only one child is required. A missing rv_list_view breaks out with id set to
    // R.id.rv_list_view.
    missingId: {
      id = R.id.rv_list_view;
      RecyclerView rvListView = ViewBindings.findChildViewById(rootView, id);
      if (rvListView == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as refreshLayout.
      return new OrderSubFmBinding((SmartRefreshLayout) rootView, refreshLayout, rvListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
