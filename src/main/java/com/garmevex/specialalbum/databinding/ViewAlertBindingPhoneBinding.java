/*
 * Gives typed access to the view_alert_binding_phone layout, a LinearLayout root with cancel and
 * confirm TextViews. inflate builds the tree and hands it to bind, which looks up the two buttons
 * by id and throws a NullPointerException naming the first one not found. The root itself is
 * exposed twice, as getRoot() and as lLayoutBg.
 */
package com.garmevex.specialalbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmevex.specialalbum.R;

public final class ViewAlertBindingPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertCancelBtn;

  @NonNull
  public final TextView alertSureBtn;

  /**
   * Same object as rootView; it is taken from the root by a cast, not found by id.
   */
  @NonNull
  public final LinearLayout lLayoutBg;

  private ViewAlertBindingPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertCancelBtn, @NonNull TextView alertSureBtn,
      @NonNull LinearLayout lLayoutBg) {
    this.rootView = rootView;
    this.alertCancelBtn = alertCancelBtn;
    this.alertSureBtn = alertSureBtn;
    this.lLayoutBg = lLayoutBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlertBindingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. The parent, when given,
    // only supplies layout params, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_alert_binding_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertBindingPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run cancel first, then confirm. If both are missing, only alert_cancel_btn is named,
    // because the break comes before the second search.
    missingId: {
      id = R.id.alert_cancel_btn;
      TextView alertCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (alertCancelBtn == null) {
        break missingId;
      }

      id = R.id.alert_sure_btn;
      TextView alertSureBtn = ViewBindings.findChildViewById(rootView, id);
      if (alertSureBtn == null) {
        break missingId;
      }

      // The layout root doubles as lLayoutBg, so no search is done. A root that is not a
      // LinearLayout throws ClassCastException here instead of the missing-view exception, but
      // only after both buttons were found.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      return new ViewAlertBindingPhoneBinding((LinearLayout) rootView, alertCancelBtn, alertSureBtn,
          lLayoutBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
