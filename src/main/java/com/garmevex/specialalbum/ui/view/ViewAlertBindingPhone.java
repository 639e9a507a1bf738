/*
 * Shows a two-button prompt in its own Dialog, built from the inflated binding rather than from a
 * fragment view. Each button runs its optional callback and then closes the dialog. The
 * constructor inflates the layout and captures the screen metrics. builder() creates the Dialog,
 * gives lLayout_bg 85% of the screen width and wires the buttons, so it must come before show()
 * and clickDismiss(). The listener setters return this, so callers chain them into
 * builder().show().
 */
package com.garmevex.specialalbum.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.garmevex.specialalbum.R;
import com.garmevex.specialalbum.databinding.ViewAlertBindingPhoneBinding;

public class ViewAlertBindingPhone extends DialogFragment {

    private Context context;
    private Dialog dialog;
    /**
     * Found by id inside the inflated root in builder(); it is the view that receives the computed
     * width.
     */
    private LinearLayout   lLayout_bg;
    ViewAlertBindingPhoneBinding binding;
    /**
     * Read only for widthPixels, captured once when the object is constructed.
     */
    private DisplayMetrics displayMetrics;


    private OnSureClickListenter onSureClickListenter;
    private OnCancelClickListenter onCancelClickListenter;


    public OnSureClickListenter getOnSureClickListenter() {
        return onSureClickListenter;
    }

    public ViewAlertBindingPhone setOnSureClickListenter(OnSureClickListenter onSureClickListenter) {
        this.onSureClickListenter = onSureClickListenter;
        return this;
    }

    public OnCancelClickListenter getOnCancelClickListenter() {
        return onCancelClickListenter;
    }

    public ViewAlertBindingPhone setOnCancelClickListenter(OnCancelClickListenter onCancelClickListenter) {
        this.onCancelClickListenter = onCancelClickListenter;
        return this;
    }

    public ViewAlertBindingPhone(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        binding = ViewAlertBindingPhoneBinding.inflate(LayoutInflater.from(context));
    }

    public ViewAlertBindingPhone builder() {
        View view = binding.getRoot();
        lLayout_bg = view.findViewById(R.id.lLayout_bg);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // For example, a 720 px wide screen gives a 612 px card whose height wraps its content.
        FrameLayout.LayoutParams    params = new FrameLayout.LayoutParams((int) (displayMetrics.widthPixels * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT);
        lLayout_bg.setLayoutParams(params);
       
        // The callback runs before dismissal, so it can start another screen while the dialog is
        // still showing; with no callback, the button only closes.
        binding.alertSureBtn.setOnClickListener(v -> {
            if (onSureClickListenter != null) {
                onSureClickListenter.click();
            }
            clickDismiss();
        });
        // Cancel follows the same order as sure: callback first, then dismiss, whether or not a
        // callback was set.
        binding.alertCancelBtn.setOnClickListener(v -> {
            if (onCancelClickListenter != null) {
                onCancelClickListenter.click();
            }
            clickDismiss();
        });
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void clickDismiss(){
        dialog.dismiss();
    }

    public  interface  OnSureClickListenter{
        void  click();
    }

    public  interface  OnCancelClickListenter{
        void  click();
    }
    
}
