/*
 * Maps the service_ac layout, a LinearLayout root with an image, three texts and an AppCompat
 * Toolbar, to typed final fields. The inflate overloads inflate that layout and then call bind.
 * bind can also wrap an existing tree. It resolves each child by id and constructs the binding
 * only once all five are present. A missing child stops the search and raises an exception
 * carrying that child's resource name.
 */
package com.garmevex.specialalbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmevex.specialalbum.R;

public final class ServiceAcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopy1;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Toolbar tvToolbar;

  private ServiceAcBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopy1,
      @NonNull TextView tvContent1, @NonNull TextView tvContent3, @NonNull TextView tvTitle,
      @NonNull Toolbar tvToolbar) {
    this.rootView = rootView;
    this.ivCopy1 = ivCopy1;
    this.tvContent1 = tvContent1;
    this.tvContent3 = tvContent3;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceAcBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned without a parent, so no layout parameters from the layout's root tag
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate and done below with addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.service_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceAcBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, and the first null result breaks out, so the views after it
      // are never searched for.
      id = R.id.ivCopy1;
      // findChildViewById is generic, so a view with this id but of another class fails with
      // ClassCastException at this assignment rather than breaking out.
      ImageView ivCopy1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy1 == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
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

      // Only reachable when every lookup succeeded; the root must be a LinearLayout or this cast
      // throws.
      return new ServiceAcBinding((LinearLayout) rootView, ivCopy1, tvContent1, tvContent3, tvTitle,
          tvToolbar);
    }
    // For example, if tvContent3 alone is missing, id equals R.id.tvContent3 here and its full
    // name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
