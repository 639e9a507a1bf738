/*
 * Binds the view_setpw_success layout to typed fields using the same flow as the other bindings
 * here. inflate produces the root, and bind resolves six children by id and passes them with the
 * root to the constructor. lLayoutBg is the root itself, not a separate child. A missing child
 * ends in a NullPointerException carrying that id's resource name.
 */
package com.garmevex.specialalbum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmevex.specialalbum.R;

public final class ViewSetpwSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alDes;

  @NonNull
  public final TextView alMsg;

  @NonNull
  public final TextView alTitle;

  /**
   * This holds the same LinearLayout as rootView, so changes to one show in the other.
   */
  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final LinearLayout llBt;

  @NonNull
  public final TextView pwSureBtn;

  @NonNull
  public final RelativeLayout tvRl;

  private ViewSetpwSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView alDes,
      @NonNull TextView alMsg, @NonNull TextView alTitle, @NonNull LinearLayout lLayoutBg,
      @NonNull LinearLayout llBt, @NonNull TextView pwSureBtn, @NonNull RelativeLayout tvRl) {
    this.rootView = rootView;
    this.alDes = alDes;
    this.alMsg = alMsg;
    this.alTitle = alTitle;
    this.lLayoutBg = lLayoutBg;
    this.llBt = llBt;
    this.pwSureBtn = pwSureBtn;
    this.tvRl = tvRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSetpwSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSetpwSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens just below and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_setpw_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSetpwSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id is updated before each one. For example, if al_des and
    // al_msg resolve but al_title does not, id equals R.id.al_title when the block is left, and
    // getResourceName turns it into the message text.
    missingId: {
      id = R.id.al_des;
      TextView alDes = ViewBindings.findChildViewById(rootView, id);
      if (alDes == null) {
        break missingId;
      }

      id = R.id.al_msg;
      TextView alMsg = ViewBindings.findChildViewById(rootView, id);
      if (alMsg == null) {
        break missingId;
      }

      id = R.id.al_title;
      TextView alTitle = ViewBindings.findChildViewById(rootView, id);
      if (alTitle == null) {
        break missingId;
      }

      // This value comes from the root without a lookup, so no null check is needed and id is left
      // unchanged.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.ll_bt;
      LinearLayout llBt = ViewBindings.findChildViewById(rootView, id);
      if (llBt == null) {
        break missingId;
      }

      id = R.id.pw_sure_btn;
      TextView pwSureBtn = ViewBindings.findChildViewById(rootView, id);
      if (pwSureBtn == null) {
        break missingId;
      }

      id = R.id.tv_rl;
      RelativeLayout tvRl = ViewBindings.findChildViewById(rootView, id);
      if (tvRl == null) {
        break missingId;
      }

      return new ViewSetpwSuccessBinding((LinearLayout) rootView, alDes, alMsg, alTitle, lLayoutBg,
          llBt, pwSureBtn, tvRl);
    }
    // This line is reached only through a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
