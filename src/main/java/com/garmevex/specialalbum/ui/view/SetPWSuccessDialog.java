/*
 * The listener field may be set before or after builder(), because the confirm click reads it when
 * tapped, not when it is wired. builder() also turns off cancelling, which is why the back key and
 * outside taps do not close the dialog.
 */
package com.garmevex.specialalbum.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.garmevex.specialalbum.R;
import com.garmevex.specialalbum.databinding.ViewSetpwSuccessBinding;

/**
 * Tells that the PIN was saved. builder() creates the Dialog, so call it before show(). Only its
 * confirm button closes it: the button runs the listener, if one is set, and then dismisses.
 */
public class SetPWSuccessDialog {

    private Context context;
    private Dialog dialog;
    ViewSetpwSuccessBinding binding;
    private DisplayMetrics displayMetrics;

    /**
     * Optional; when it is null, the confirm button only dismisses.
     */
    private OnSureClickListenter onSureClickListenter;

    public SetPWSuccessDialog setOnSureClickListenter(OnSureClickListenter onSureClickListenter) {
        this.onSureClickListenter = onSureClickListenter;
        return this;
    }

    public SetPWSuccessDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        binding = ViewSetpwSuccessBinding.inflate(LayoutInflater.from(context));
    }

    public SetPWSuccessDialog builder() {
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        // 85% of the screen width. A 720-pixel screen gives (int) (720 * 0.85) = 612 pixels.
        binding.lLayoutBg.setLayoutParams(new FrameLayout.LayoutParams((int) (displayMetrics.widthPixels * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
        binding.pwSureBtn.setOnClickListener(v -> {
            if (onSureClickListenter != null) {
                onSureClickListenter.click();
            }
            // Dismiss runs whether or not a listener was set, and after it, so the listener runs
            // while the dialog is still showing.
            dialog.dismiss();
        });
        return this;
    }

    /**
     * Needs builder() first, because dialog is null until then.
     */
    public void show() {
        dialog.show();
    }

    public interface OnSureClickListenter {
        void click();
    }
}
