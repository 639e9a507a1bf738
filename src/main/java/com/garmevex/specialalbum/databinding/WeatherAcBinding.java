/*
 * Wraps the weather_ac layout, whose only bound view is its ConstraintLayout root. inflate builds
 * the tree and bind just checks and casts the root, so there are no id lookups and no missing-id
 * error.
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

public final class WeatherAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private WeatherAcBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.weather_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherAcBinding bind(@NonNull View rootView) {
    // Without child lookups this is the only failure besides the cast: a null root throws a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WeatherAcBinding((ConstraintLayout) rootView);
  }
}
