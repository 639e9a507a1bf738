/*
 * Gives typed access to the order_fm layout, whose root is a LinearLayoutCompat holding an add
 * button, a tab layout, a title, a toolbar and a ViewPager2. inflate creates the tree and forwards
 * it to bind, and bind finds each of the five children before constructing the binding. If any
 * child is absent, bind throws with the first missing id instead of returning a binding with null
 * fields.
 */
package com.garmevex.specialalbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garmevex.specialalbum.R;
import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.button.MaterialButton;

public final class OrderFmBinding implements ViewBinding {
  /**
   * The root here is a LinearLayoutCompat, so getRoot returns that type, not a ConstraintLayout.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Bound as a MaterialButton; the lookup's result is assigned to this type, so a view of another
   * class under add_btn fails at that assignment.
   */
  @NonNull
  public final MaterialButton addBtn;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Toolbar tvToolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; bind supplies every argument only after checking it is non-null.
   */
  private OrderFmBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialButton addBtn,
      @NonNull CommonTabLayout tabLayout, @NonNull TextView tvTitle, @NonNull Toolbar tvToolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFmBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent or attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that inflate returns the LinearLayoutCompat root, not the parent.
    View root = inflater.inflate(R.layout.order_fm, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFmBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the first missing view.
    int id;
    // Lookups go add_btn, tabLayout, tv_title, tv_toolbar, view_pager. For example, if the first
    // three succeed and tv_toolbar is absent, the break carries R.id.tv_toolbar and view_pager is
    // never looked up.
    missingId: {
      id = R.id.add_btn;
      MaterialButton addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all five views are found; the root must be a LinearLayoutCompat for
      // this cast.
      return new OrderFmBinding((LinearLayoutCompat) rootView, addBtn, tabLayout, tvTitle, tvToolbar,
          viewPager);
    }
    // Maps the id of the first missing view to its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
