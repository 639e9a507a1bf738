/*
 * Gives typed access to the open_app_ac layout: an add_btn TextView, a RecyclerView, a title
 * TextView and a Toolbar under a ConstraintLayout root. inflate builds the tree from the layout
 * resource, optionally attaches it to a parent, and delegates to bind. bind is the single place
 * where children are resolved, and it constructs the binding only after every lookup succeeds.
 */
package com.garmevex.specialalbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmevex.specialalbum.R;

public final class OpenAppAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView here; the same id is bound as a MaterialButton in the order_fm binding,
   * and each lookup is scoped to its own root, so the two do not conflict.
   */
  @NonNull
  public final TextView addBtn;

  @NonNull
  public final RecyclerView rvListView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Toolbar tvToolbar;

  /**
   * Private, so every instance passes through the null checks in bind.
   */
  private OpenAppAcBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addBtn,
      @NonNull RecyclerView rvListView, @NonNull TextView tvTitle, @NonNull Toolbar tvToolbar) {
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
  public static OpenAppAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, which leaves the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenAppAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that inflate returns the layout root and not the parent; attaching
    // is left to the optional addView below.
    View root = inflater.inflate(R.layout.open_app_ac, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenAppAcBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the first missing view.
    int id;
    // Lookups run in the order add_btn, rv_list_view, tv_title, tv_toolbar. The first null breaks
    // out with id still set to that view's id, so later views are never searched.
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
      Toolbar tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a ConstraintLayout for this
      // cast.
      return new OpenAppAcBinding((ConstraintLayout) rootView, addBtn, rvListView, tvTitle,
          tvToolbar);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
