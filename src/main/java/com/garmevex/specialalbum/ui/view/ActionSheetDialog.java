/*
 * The constructor reads the screen metrics and inflates the layout once. builder() puts that
 * layout into a new Dialog, addSheetItem() only queues rows, and show() turns the queue into
 * TextViews added to the content layout. Rows queued after show() appear only if show() runs
 * again.
 */
package com.garmevex.specialalbum.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garmevex.specialalbum.R;
import com.garmevex.specialalbum.databinding.ViewFolderEditDialogBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of rows with a cancel button. builder() creates the Dialog, so call it before the
 * other setters. The rows are laid out in show(), and a row's listener gets its number counted
 * from 1 in the order the rows were added; the sheet closes after it.
 */
public class ActionSheetDialog {

    private Context context;
    private Dialog dialog;
    ViewFolderEditDialogBinding binding;
    /**
     * Read once in the constructor: builder() uses widthPixels for the sheet width, and show()
     * uses density for the row height.
     */
    private DisplayMetrics displayMetrics;
    /**
     * Rows in the order they were added. A row's list position plus one is the number its listener
     * receives.
     */
    private List<SheetItem> sheetItemList = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        binding = ViewFolderEditDialogBinding.inflate(LayoutInflater.from(context));
    }

    public ActionSheetDialog builder() {
        LinearLayout view = binding.getRoot();
        // The sheet spans the screen width and sits at the bottom; no caller sets a title.
        view.setMinimumWidth(displayMetrics.widthPixels);
        binding.txtTitle.setVisibility(View.GONE);
        // dialog is assigned on the next line, but this lambda only reads it when tapped, which is
        // after builder() has returned.
        binding.txtCancel.setOnClickListener(v -> dialog.dismiss());
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        // LEFT together with a full-screen minimum width keeps the sheet flush with the bottom
        // edge across the whole width.
        dialog.getWindow().setGravity(Gravity.LEFT | Gravity.BOTTOM);
        return this;
    }

    /**
     * Throws NullPointerException if called before builder(), because dialog is still null then.
     */
    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Only queues the row; nothing is drawn until show().
     */
    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, OnSheetItemClickListener listener) {
        sheetItemList.add(new SheetItem(strItem, color, listener));
        return this;
    }

    public void show() {
        int size = sheetItemList.size();
        for (int i = 1; i <= size; i++) {
            // The loop counter changes on each pass and cannot be captured by the lambda, so each
            // row's number is copied into its own final variable here.
            int index = i;
            SheetItem item = sheetItemList.get(i - 1);
            TextView textView = new TextView(context);
            textView.setText(item.name);
            textView.setTextSize(18);
            textView.setGravity(Gravity.CENTER);
            // A lone row is rounded all round; otherwise the first, middle and last rows differ.
            textView.setBackgroundResource(size == 1 ? R.drawable.actionsheet_single_selector
                    : i == 1 ? R.drawable.actionsheet_top_selector
                    : i < size ? R.drawable.actionsheet_middle_selector : R.drawable.actionsheet_bottom_selector);
            // Parses the enum's hex text into a colour int.
            textView.setTextColor(Color.parseColor(item.color.getName()));
            // Height is 45 dp converted to pixels and rounded. At density 2.0, 45 * 2.0 + 0.5 =
            // 90.5, which the cast turns into 90.
            textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    (int) (45 * displayMetrics.density + 0.5f)));
            // The listener runs before dismiss, so it runs while the sheet is still showing.
            textView.setOnClickListener(v -> {
                item.itemClickListener.onClick(index);
                dialog.dismiss();
            });
            binding.lLayoutContent.addView(textView);
        }
        // With no rows queued, the sheet shows only the cancel button.
        dialog.show();
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private static class SheetItem {
        String name;
        SheetItemColor color;
        OnSheetItemClickListener itemClickListener;

        SheetItem(String name, SheetItemColor color, OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.itemClickListener = itemClickListener;
        }
    }

    /**
     * Black is the only constant. getName() returns its colour text, not the constant's name.
     */
    public enum SheetItemColor {
        Black("#333333");

        private String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
