/*
 * Requests one runtime permission through PermissionX and reports the outcome.
 */
package com.garmevex.specialalbum.util;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;

public class PermissionUtils {

    public static void requestPermission(FragmentActivity activity
            , String permissions, PermissionBlock permissionBlock) {
        PermissionX.init(activity)
                .permissions(permissions)
                .request((allGranted, grantedList, deniedList) -> {
                    // The block runs only when everything is granted, and then always with true; a
                    // denial shows the denied list in a toast and never calls the block.
                    if (allGranted) {
                        if (permissionBlock != null){
                            permissionBlock.finishBlock(true);
                        }
                    } else {
                        Toast.makeText(activity, "These permissions are denied: " + deniedList, Toast.LENGTH_LONG).show();
                    }
                });
    }

    public interface PermissionBlock {
        void finishBlock(Boolean state);
    }
}
