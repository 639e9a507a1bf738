/*
 * Wraps the calculator_ac layout, which exposes no child views, only its root. Both inflate
 * overloads go through bind, and bind only checks the root and wraps it.
 */
package com.garmevex.specialalbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garmevex.specialalbum.R;

public final class CalculatorAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CalculatorAcBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalculatorAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalculatorAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; addView does it, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.calculator_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are no child lookups here, so this explicit check is the one thing that rejects a null
   * root; casting null alone would not throw.
   */
  @NonNull
  public static CalculatorAcBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a ConstraintLayout throws ClassCastException here.
    return new CalculatorAcBinding((ConstraintLayout) rootView);
  }
}
