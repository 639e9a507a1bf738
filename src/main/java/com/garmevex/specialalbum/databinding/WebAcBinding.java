/*
 * Binds the web_ac layout, a ConstraintLayout root with a title TextView, a toolbar and a WebView.
 * inflate creates the tree and hands the root to bind. bind finds the three children by id and
 * constructs the binding, or throws a NullPointerException naming the first id it could not find.
 */
package com.garmevex.specialalbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmevex.specialalbum.R;

public final class WebAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Toolbar tvToolbar;

  /**
   * Only the view is held here; no page is loaded or settings changed by this class.
   */
  @NonNull
  public final WebView webView;

  private WebAcBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle,
      @NonNull Toolbar tvToolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvToolbar = tvToolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.web_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebAcBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. For example, if tv_title and tv_toolbar resolve but
    // webView does not, id equals R.id.webView at the break and the message names it.
    missingId: {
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

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new WebAcBinding((ConstraintLayout) rootView, tvTitle, tvToolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
