/*
 * Binds the main_ac layout by inflating it, or by taking an existing view, and fetching six child
 * views by id into final fields: a ViewPager2 and five LinearLayoutCompat containers. inflate
 * always routes through bind. bind creates the object only after all six lookups succeed, checking
 * them in order and throwing a NullPointerException that names the first id it cannot find.
 * getRoot returns the ConstraintLayout that bind cast the given view to.
 */
package com.garmevex.specialalbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garmevex.specialalbum.R;

public final class MainAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat mainImageLayout;

  @NonNull
  public final LinearLayoutCompat mainMineLayout;

  @NonNull
  public final LinearLayoutCompat mainNotesLayout;

  @NonNull
  public final LinearLayoutCompat mainVideoLayout;

  @NonNull
  public final ViewPager2 viewPage;

  private MainAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayoutCompat mainImageLayout,
      @NonNull LinearLayoutCompat mainMineLayout, @NonNull LinearLayoutCompat mainNotesLayout,
      @NonNull LinearLayoutCompat mainVideoLayout, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.mainImageLayout = mainImageLayout;
    this.mainMineLayout = mainMineLayout;
    this.mainNotesLayout = mainNotesLayout;
    this.mainVideoLayout = mainVideoLayout;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root. Attaching it afterward
    // through addView keeps that root as the view passed to bind.
    View root = inflater.inflate(R.layout.main_ac, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAcBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Two of these ids, llBottom and viewPage, are camelCase while the rest use underscores.
      // Each R.id name must match the id written in the layout, or the lookup returns null and
      // bind throws.
      id = R.id.llBottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.main_image_layout;
      LinearLayoutCompat mainImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainImageLayout == null) {
        break missingId;
      }

      id = R.id.main_mine_layout;
      LinearLayoutCompat mainMineLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainMineLayout == null) {
        break missingId;
      }

      id = R.id.main_notes_layout;
      LinearLayoutCompat mainNotesLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainNotesLayout == null) {
        break missingId;
      }

      id = R.id.main_video_layout;
      LinearLayoutCompat mainVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainVideoLayout == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's top element is a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new MainAcBinding((ConstraintLayout) rootView, llBottom, mainImageLayout,
          mainMineLayout, mainNotesLayout, mainVideoLayout, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If, for example, only viewPage is missing, the five earlier lookups pass and the message
    // ends with viewPage's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
