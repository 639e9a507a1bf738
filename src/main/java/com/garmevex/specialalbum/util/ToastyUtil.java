/*
 * Shows Toasty toasts in five styles (info, error, success, warning and normal), each centered on
 * screen with no offset.
 */
package com.garmevex.specialalbum.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

public class ToastyUtil {
    public static long TIME_DURATION = 3000; // 3秒

    public static String lastContent;
    public static long CURRENT_TIME = 0;


    static {
        // Runs once, when the class loads and before any toast, so the no-queue setting covers
        // every call here.
        Toasty.Config.getInstance()
                .allowQueue(false)   // optional (prevents several Toastys from queuing)
                .apply();
    }

    public static void infoToast(Context context, String showContent) {
        // Toasty.info builds a styled Toast; the gravity is set before show so that it takes
        // effect.
        Toast toast = Toasty.info(context, showContent);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void errorToast(Context context, String showContent) {
        Toast toast = Toasty.error(context, showContent);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void succeedToast(Context context, String showContent) {
        Toast toast = Toasty.success(context, showContent);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void warningToast(Context context, String showContent) {
        Toast toast = Toasty.warning(context, showContent);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void normalToast(Context context, String showContent) {
        Toast toast = Toasty.normal(context, showContent);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

}
