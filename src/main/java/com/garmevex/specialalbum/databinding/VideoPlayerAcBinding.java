/*
 * Wraps the views of the video_player_ac layout, a ConstraintLayout holding two ImageViews and a
 * VideoView, so callers reach them through fields instead of repeated lookups. Callers either
 * inflate the layout, optionally adding it to a parent, or bind a view tree they already hold.
 * Both paths end in bind, which resolves every field once and fails at once if any child is
 * absent.
 */
package com.garmevex.specialalbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmevex.specialalbum.R;

public final class VideoPlayerAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnStart;

  @NonNull
  public final ImageView placeView;

  @NonNull
  public final VideoView showView;

  private VideoPlayerAcBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnStart,
      @NonNull ImageView placeView, @NonNull VideoView showView) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.placeView = placeView;
    this.showView = showView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerAcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere, so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent. The parent only supplies layout params, and the addView below does the attaching.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.video_player_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerAcBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming that view. For example, if
    // btn_start is found but place_view is not, the exception reports place_view and show_view is
    // never searched for.
    missingId: {
      id = R.id.btn_start;
      ImageView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.place_view;
      ImageView placeView = ViewBindings.findChildViewById(rootView, id);
      if (placeView == null) {
        break missingId;
      }

      id = R.id.show_view;
      VideoView showView = ViewBindings.findChildViewById(rootView, id);
      if (showView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, and any other root type throws
      // ClassCastException here.
      return new VideoPlayerAcBinding((ConstraintLayout) rootView, btnStart, placeView, showView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
