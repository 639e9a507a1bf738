/*
 * Builds a modal dialog that asks for a folder name and passes the trimmed, non-empty text to a
 * listener set by the caller. The constructor inflates the layout and reads the screen metrics.
 * builder() then creates the Dialog, sizes the card and wires both buttons, so it must run before
 * show() or clickDismiss(), which use the dialog it creates. The hint and title setters write
 * straight into the inflated views, so they work before or after builder(). Every setter returns
 * this, so calls can chain into builder().show().
 */
package com.garmevex.specialalbum.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.garmevex.specialalbum.R;
import com.garmevex.specialalbum.databinding.ViewFolderAddDialogBinding;
import com.garmevex.specialalbum.util.ToastyUtil;

public class ViewAddFolderDialog {

    private Context context;
    private Dialog dialog;
    ViewFolderAddDialogBinding binding;
    /**
     * Filled once in the constructor; only widthPixels is read, to size the card in builder().
     */
    private DisplayMetrics displayMetrics;

    private String   inputHintTitle;
    private String        alertTitle;


    /**
     * Optional; when it is null, a valid save still closes the dialog but reports the name to
     * nobody.
     */
    private OnSelectListenter onSelectListenter;

    public OnSelectListenter getOnSelectListenter() {
        return onSelectListenter;
    }

    public ViewAddFolderDialog setOnSelectListenter(OnSelectListenter onSelectListenter) {
        this.onSelectListenter = onSelectListenter;
        return this;
    }

    public String getInputHintTitle() {
        return inputHintTitle;
    }

    public ViewAddFolderDialog setInputHintTitle(String inputHintTitle) {
        this.inputHintTitle = inputHintTitle;
        binding.folderName.setHint(inputHintTitle);
        return this;
    }

    public String getAlertTitle() {
        return alertTitle;
    }

    public ViewAddFolderDialog setAlertTitle(String alertTitle) {
        this.alertTitle = alertTitle;
        binding.tvAlertTitle.setText(alertTitle);
        return this;
    }

    public ViewAddFolderDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        binding = ViewFolderAddDialogBinding.inflate(LayoutInflater.from(context));
    }

    public ViewAddFolderDialog builder() {
        LinearLayout lLayout_bg = binding.getRoot();
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(lLayout_bg);
        // Width is 85% of the display width measured at construction, e.g. 1080 px gives 918 px;
        // height follows the content.
        FrameLayout.LayoutParams    params = new FrameLayout.LayoutParams((int) (displayMetrics.widthPixels * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT);
        binding.baseView.setLayoutParams(params);
        binding.alLeftBtn.setOnClickListener(v -> clickDismiss());

        binding.alRightBtn.setOnClickListener(v -> {
            // Whitespace-only input counts as empty, so "  " shows a toast and keeps the dialog
            // open. The listener receives this same trimmed text.
            if (!TextUtils.isEmpty(binding.folderName.getText().toString().trim())){
                if (onSelectListenter !=null){
                    onSelectListenter.clickSave(binding.folderName.getText().toString().trim());
                }
                clickDismiss();
            }else{
                ToastyUtil.normalToast(context,"请输入相册名称");
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void clickDismiss(){
        dialog.dismiss();
    }


    /**
     * Called once per valid save click, before the dialog is dismissed.
     */
    public interface  OnSelectListenter{
         void clickSave(String folderName);
    }

}
