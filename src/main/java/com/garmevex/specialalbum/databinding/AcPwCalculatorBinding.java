/*
 * Wraps the ac_pw_calculator layout and hands out typed references to its delete text, number
 * container and result text. Both inflate overloads end in bind, and an already inflated view can
 * also be passed straight to bind. bind resolves each child once, in a fixed order, and the
 * instance keeps those references, so callers never repeat findViewById. A layout that lacks any
 * of the three views makes bind throw instead of returning a partly filled holder.
 */
package com.garmevex.specialalbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmevex.specialalbum.R;

/**
 * Immutable holder; the only constructor is private and bind calls it only after every lookup
 * succeeded, so no public field is null.
 */
public final class AcPwCalculatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final LinearLayoutCompat numberView;

  @NonNull
  public final TextView resultNumber;

  /**
   * Stores references that bind has already checked; it does no lookups of its own.
   */
  private AcPwCalculatorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView deleteBtn,
      @NonNull LinearLayoutCompat numberView, @NonNull TextView resultNumber) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.numberView = numberView;
    this.resultNumber = resultNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout parameters for the root, so layout_ attributes
   * on the root element have no effect until it is added somewhere.
   */
  @NonNull
  public static AcPwCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout parameters; the
   * attach happens afterwards through addView, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static AcPwCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_pw_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPwCalculatorBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the ID of the missing view.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path;
    // lookups stop at the first missing view, so only that one is reported.
    missingId: {
      // This screen looks the delete view up by R.id.deleteBtn, not by the delete_btn ID.
      id = R.id.deleteBtn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.number_view;
      LinearLayoutCompat numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.result_number;
      TextView resultNumber = ViewBindings.findChildViewById(rootView, id);
      if (resultNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new AcPwCalculatorBinding((ConstraintLayout) rootView, deleteBtn, numberView,
          resultNumber);
    }
    // For example, if number_view is absent, id is R.id.number_view and the message ends with its
    // full name in package:id/number_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
