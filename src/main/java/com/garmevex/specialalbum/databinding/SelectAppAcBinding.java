/*
 * Gives typed access to the child views of the select_app_ac layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the view tree and hands its root to bind, and
 * bind can also take a root inflated elsewhere. bind looks the children up one at a time and
 * builds a binding only when every lookup succeeds; otherwise it throws, naming the first view it
 * could not find. The references are fixed when the binding is built, so each inflated tree needs
 * its own binding.
 */
package com.garmevex.specialalbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmevex.specialalbum.R;

public final class SelectAppAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final RecyclerView rvListView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.Toolbar tvToolbar;

  private SelectAppAcBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addBtn,
      @NonNull RecyclerView rvListView, @NonNull TextView tvTitle,
      @NonNull androidx.appcompat.widget.Toolbar tvToolbar) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.rvListView = rvListView;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAppAcBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no layout parameters, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAppAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here and attaching is done by hand below, so
    // passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.select_app_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAppAcBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_btn;
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.rv_list_view;
      RecyclerView rvListView = ViewBindings.findChildViewById(rootView, id);
      if (rvListView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      androidx.appcompat.widget.Toolbar tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views; a root that is not a ConstraintLayout
      // fails this cast.
      return new SelectAppAcBinding((ConstraintLayout) rootView, addBtn, rvListView, tvTitle,
          tvToolbar);
    }
    // id still holds the lookup that failed. If add_btn is found but rv_list_view is not, the
    // message names rv_list_view in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
