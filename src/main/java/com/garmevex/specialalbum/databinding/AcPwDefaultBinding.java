/*
 * Wraps the ac_pw_default layout and exposes its delete text, two LinearLayoutCompat containers,
 * the hint title and an icon image. Callers inflate through either inflate overload or pass an
 * existing view to bind; both routes end in bind. bind checks five children in a fixed order and
 * builds the holder only when all are found, so every public field refers to a real view in that
 * tree. A missing child ends in a NullPointerException that names its resource ID.
 */
package com.garmevex.specialalbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmevex.specialalbum.R;

/**
 * Immutable holder for the root plus five child views; the references stay valid only as long as
 * the inflated tree they came from.
 */
public final class AcPwDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final LinearLayoutCompat hiddeLayout;

  @NonNull
  public final TextView hintInputTitle;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayoutCompat numberView;

  /**
   * Only bind calls this constructor, and it does so after all five lookups returned non-null
   * views.
   */
  private AcPwDefaultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView deleteBtn,
      @NonNull LinearLayoutCompat hiddeLayout, @NonNull TextView hintInputTitle,
      @NonNull ImageView iconView, @NonNull LinearLayoutCompat numberView) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.hiddeLayout = hiddeLayout;
    this.hintInputTitle = hintInputTitle;
    this.iconView = iconView;
    this.numberView = numberView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPwDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate always passes false to the inflater and attaches by hand afterwards; a true
   * attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static AcPwDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_pw_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are resolved in the order delete_btn, hidde_layout, hint_input_title, icon_view,
   * number_view; when several are missing, only the first of them in that order is reported.
   */
  @NonNull
  public static AcPwDefaultBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the ID of the missing view.
    int id;
    // Any break jumps past the return below and lands on the code that builds the error message.
    missingId: {
      // The delete view here is found by delete_btn, a different ID from the deleteBtn ID the
      // calculator binding uses.
      id = R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.hidde_layout;
      LinearLayoutCompat hiddeLayout = ViewBindings.findChildViewById(rootView, id);
      if (hiddeLayout == null) {
        break missingId;
      }

      id = R.id.hint_input_title;
      TextView hintInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (hintInputTitle == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.number_view;
      LinearLayoutCompat numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AcPwDefaultBinding((ConstraintLayout) rootView, deleteBtn, hiddeLayout,
          hintInputTitle, iconView, numberView);
    }
    // For example, if icon_view and number_view are both missing, id still holds R.id.icon_view,
    // because the block stopped there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
