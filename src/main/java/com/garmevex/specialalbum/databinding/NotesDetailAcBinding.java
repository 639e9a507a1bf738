/*
 * Gives typed access to the notes_detail_ac layout: text views, two edit texts, a scroll view, a
 * toolbar and nested layouts under a ConstraintLayout root. inflate builds the tree and passes it
 * to bind. bind resolves nine ids in a fixed order, throwing at the first absent one. When all
 * nine exist, bind builds the binding, whose final fields a caller reads to get at these views.
 */
package com.garmevex.specialalbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmevex.specialalbum.R;

/**
 * Constructed only through bind. All ten fields are final and refer to one inflated tree.
 */
public final class NotesDetailAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final LinearLayout baseLayout;

  /**
   * A ConstraintLayout like the root, but a separate child view found by its own id.
   */
  @NonNull
  public final ConstraintLayout layoutOrderFooter;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final EditText notesContent;

  @NonNull
  public final EditText notesTitle;

  @NonNull
  public final TextView tvNotesSaveBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Toolbar tvToolbar;

  /**
   * The parameter order here fixes the argument order in bind. Several neighbours share a type
   * (TextView, EditText), so a swapped pair would compile and mislabel views.
   */
  private NotesDetailAcBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addBtn,
      @NonNull LinearLayout baseLayout, @NonNull ConstraintLayout layoutOrderFooter,
      @NonNull NestedScrollView mScrollView, @NonNull EditText notesContent,
      @NonNull EditText notesTitle, @NonNull TextView tvNotesSaveBtn, @NonNull TextView tvTitle,
      @NonNull Toolbar tvToolbar) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.baseLayout = baseLayout;
    this.layoutOrderFooter = layoutOrderFooter;
    this.mScrollView = mScrollView;
    this.notesContent = notesContent;
    this.notesTitle = notesTitle;
    this.tvNotesSaveBtn = tvNotesSaveBtn;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesDetailAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone with no parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesDetailAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled after inflating, so bind always gets the layout's own root.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.notes_detail_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesDetailAcBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Checks run from add_btn to tv_toolbar, one id after another. If notes_title and tv_title are
    // both absent, the exception names notes_title, since it comes first.
    missingId: {
      id = R.id.add_btn;
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      // The result is cast to LinearLayout through the variable's type. A base_layout of any other
      // view class throws ClassCastException rather than the missing-view exception.
      id = R.id.base_layout;
      LinearLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.layout_order_footer;
      ConstraintLayout layoutOrderFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderFooter == null) {
        break missingId;
      }

      id = R.id.m_scroll_view;
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.notes_content;
      EditText notesContent = ViewBindings.findChildViewById(rootView, id);
      if (notesContent == null) {
        break missingId;
      }

      id = R.id.notes_title;
      EditText notesTitle = ViewBindings.findChildViewById(rootView, id);
      if (notesTitle == null) {
        break missingId;
      }

      id = R.id.tv_notes_save_btn;
      TextView tvNotesSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesSaveBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      // The view under tv_toolbar must be an androidx.appcompat Toolbar for this assignment to
      // succeed.
      Toolbar tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after all nine
      // children were found.
      return new NotesDetailAcBinding((ConstraintLayout) rootView, addBtn, baseLayout,
          layoutOrderFooter, mScrollView, notesContent, notesTitle, tvNotesSaveBtn, tvTitle,
          tvToolbar);
    }
    // Looks up the resource name of the id that ended the block, so the message shows readable
    // text instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
