/*
 * Binds the notes_list_cell layout, a ConstraintLayout holding one ImageView and two TextViews, to
 * typed final fields. Both inflate overloads end in bind, which looks up the three children in a
 * fixed order and either builds the binding or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.garmevex.specialalbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmevex.specialalbum.R;

public final class NotesListCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView notesDate;

  @NonNull
  public final TextView notesTitle;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private NotesListCellBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull TextView notesDate, @NonNull TextView notesTitle) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.notesDate = notesDate;
    this.notesTitle = notesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, so the inflated root is returned even when a parent is
    // given; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.notes_list_cell, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesListCellBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the first missing view.
    int id;
    // A failed lookup jumps past the return to the code after this block. If icon_view is found
    // but notes_date is not, the break leaves id equal to R.id.notes_date and that name is
    // reported.
    missingId: {
      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.notes_date;
      TextView notesDate = ViewBindings.findChildViewById(rootView, id);
      if (notesDate == null) {
        break missingId;
      }

      id = R.id.notes_title;
      TextView notesTitle = ViewBindings.findChildViewById(rootView, id);
      if (notesTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout assumes the layout's top element has that type.
      return new NotesListCellBinding((ConstraintLayout) rootView, iconView, notesDate, notesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
