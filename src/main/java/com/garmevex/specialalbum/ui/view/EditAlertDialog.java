/*
 * The constructor inflates one binding that every setter writes into. builder() sizes the card and
 * hides the rows, so a row title set before builder() is hidden again; set titles after it. show()
 * and clickDismiss() also need the Dialog that builder() creates. Each input-listener setter adds
 * another text watcher through onInput().
 */
package com.garmevex.specialalbum.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.garmevex.specialalbum.R;
import com.garmevex.specialalbum.databinding.ViewEdittextDialogBinding;

/**
 * Input dialog with up to three rows (user id, mobile, code). builder() creates the Dialog and
 * hides every row, so call it first; a row shows once its title is set (the code row with the line
 * above it). The input listeners get the text after each change. The save button does not close
 * the dialog: its listener gets the dialog and calls clickDismiss() when done.
 */
public class EditAlertDialog {

    private Context context;
    private Dialog dialog;
    /**
     * Package-private, so classes in the same package can reach the views directly.
     */
    ViewEdittextDialogBinding binding;
    private DisplayMetrics displayMetrics;

    public EditAlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        binding = ViewEdittextDialogBinding.inflate(LayoutInflater.from(context));
    }

    public EditAlertDialog builder() {
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(binding.getRoot());
        // The card is 85% of the screen width. On a 1080-pixel-wide screen, (int) (1080 * 0.85) =
        // 918 pixels.
        binding.lLayoutBg.setLayoutParams(new FrameLayout.LayoutParams((int) (displayMetrics.widthPixels * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
        binding.layoutUserId.setVisibility(View.GONE);
        binding.layoutUserMobile.setVisibility(View.GONE);
        binding.line1.setVisibility(View.GONE);
        binding.layoutVcode.setVisibility(View.GONE);
        binding.line2.setVisibility(View.GONE);
        return this;
    }

    public EditAlertDialog setTitle(String title) {
        binding.alTitle.setText(title);
        return this;
    }

    /**
     * The hint shows while the field is empty.
     */
    public EditAlertDialog setUserIdTitle(String title, String hint) {
        binding.layoutUserId.setVisibility(View.VISIBLE);
        binding.userIdKey.setText(title);
        binding.userIdValue.setHint(hint);
        return this;
    }

    /**
     * Reads the field's current text rather than the Editable, so the listener gets the whole text
     * after the change.
     */
    public EditAlertDialog setUserIdInputListenter(OnInputListenter listenter) {
        onInput(binding.userIdValue, () -> listenter.input(binding.userIdValue.getText().toString()));
        return this;
    }

    public EditAlertDialog setUserMobileTitle(String title, String hint) {
        binding.layoutUserMobile.setVisibility(View.VISIBLE);
        binding.userMobileKey.setText(title);
        binding.userMobileValue.setHint(hint);
        return this;
    }

    /**
     * The listener gets the phone first, then the code typed so far.
     */
    public EditAlertDialog setMobileInputListenter(OnMobileInputListenter listenter) {
        // Fires only on phone edits. Typing in the code field does not call this listener, so the
        // code passed is whatever the code field held at the last phone change.
        onInput(binding.userMobileValue, () -> listenter.input(binding.userMobileValue.getText().toString(), binding.vcodeValue.getText().toString()));
        return this;
    }

    public EditAlertDialog setVCodeTitle(String title, String hint) {
        binding.layoutVcode.setVisibility(View.VISIBLE);
        binding.line2.setVisibility(View.VISIBLE);
        binding.vcodeKey.setText(title);
        binding.vcodeValue.setHint(hint);
        return this;
    }

    public EditAlertDialog setvCodeInputListenter(OnInputListenter listenter) {
        onInput(binding.vcodeValue, () -> listenter.input(binding.vcodeValue.getText().toString()));
        return this;
    }

    public EditAlertDialog setVCodeBtnTitle(String title) {
        binding.vcodeBtn.setText(title);
        return this;
    }

    /**
     * The code button only runs this listener; asking for the code is the caller's part.
     */
    public EditAlertDialog setVCodeBtnListenter(View.OnClickListener listener) {
        binding.vcodeBtn.setOnClickListener(listener);
        return this;
    }

    /**
     * A View keeps one click listener, so calling this again replaces the earlier one. The dialog
     * is passed in so the listener can check the inputs before closing it.
     */
    public EditAlertDialog setSaveButton(String text, OnSaveClickListenter listenter) {
        binding.alSaveBtn.setText(text);
        binding.alSaveBtn.setOnClickListener(v -> listenter.click(this));
        return this;
    }

    /**
     * Needs builder() first, because dialog is null until then.
     */
    public void show() {
        dialog.show();
    }

    /**
     * This is the only way the save path closes the dialog; without this call it stays open.
     */
    public void clickDismiss() {
        dialog.dismiss();
    }

    /**
     * Each call adds a new watcher and earlier ones stay attached. Setting a listener twice on the
     * same field therefore makes both run.
     */
    private void onInput(EditText editText, Runnable runnable) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged runs after every edit, including text set from code.
                runnable.run();
            }
        });
    }

    public interface OnInputListenter {
        void input(String value);
    }

    /**
     * The phone comes first, then the code.
     */
    public interface OnMobileInputListenter {
        void input(String mobile, String code);
    }

    public interface OnSaveClickListenter {
        void click(EditAlertDialog dialog);
    }
}
