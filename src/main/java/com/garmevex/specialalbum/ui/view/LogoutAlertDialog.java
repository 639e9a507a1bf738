/*
 * Every setter writes into the binding inflated by the constructor, so the title, message and
 * button setters can be called before or after builder(). Only show() needs the Dialog that
 * builder() creates. The button lambdas read dialog only when tapped.
 */
package com.garmevex.specialalbum.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.garmevex.specialalbum.R;
import com.garmevex.specialalbum.databinding.ViewLogoutAlertdialogBinding;

/**
 * Confirm dialog with a title, a message and two buttons. builder() creates the Dialog, so call it
 * before show(). Each button runs its listener and then closes the dialog.
 */
public class LogoutAlertDialog {

    private Context context;
    private Dialog dialog;
    ViewLogoutAlertdialogBinding binding;
    /**
     * Read once in the constructor and used only for the 85% width in builder().
     */
    private DisplayMetrics displayMetrics;

    public LogoutAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        binding = ViewLogoutAlertdialogBinding.inflate(LayoutInflater.from(context));
    }

    public LogoutAlertDialog builder() {
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(binding.getRoot());
        // 85% of the screen width, the height wrapping the content.
        binding.lLayoutBg.setLayoutParams(new FrameLayout.LayoutParams((int) (displayMetrics.widthPixels * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public LogoutAlertDialog setTitle(String title) {
        binding.alTitle.setText(title);
        return this;
    }

    public LogoutAlertDialog setMsg(String msg) {
        binding.alMsg.setText(msg);
        return this;
    }

    public LogoutAlertDialog setLeftButton(String text, View.OnClickListener listener) {
        binding.alLeftBtn.setText(text);
        // The listener is called without a null check, and dismiss comes after it. An exception
        // thrown inside the listener leaves the dialog open.
        binding.alLeftBtn.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }

    public LogoutAlertDialog setRightButton(String text, View.OnClickListener listener) {
        binding.alRightBtn.setText(text);
        // Same order as the left button: the listener runs first, while the dialog is still
        // showing, and then the dialog closes.
        binding.alRightBtn.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }

    /**
     * Throws NullPointerException when builder() was not called, because dialog is still null.
     */
    public void show() {
        dialog.show();
    }
}
