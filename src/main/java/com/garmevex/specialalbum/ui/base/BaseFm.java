/*
 * Fragment base with the same helpers as the activity base: startPage launches an activity from
 * the fragment's context, while isLogin and isVip both treat an empty SingleData token as logged
 * out, show a confirmation dialog and return false.
 */
package com.garmevex.specialalbum.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garmevex.specialalbum.global.SingleData;
import com.garmevex.specialalbum.ui.view.LogoutAlertDialog;
import com.garmevex.specialalbum.util.TokenUtils;

public class BaseFm extends Fragment {


    public void startPage(@NonNull Class<?> pageClass, @Nullable Bundle bundle) {

        // requireContext throws when the fragment is not attached, so callers must use this only
        // while attached.
        Intent intent = new Intent(requireContext(), pageClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        startActivity(intent);
    }

    public boolean isLogin() {
        if (TextUtils.isEmpty(SingleData.getInstance().getToken())) {

            // The dialog is shown and false returned at once; the login request is sent only if
            // the user presses confirm, and cancel just closes the dialog.
            new LogoutAlertDialog(getContext()).builder()
                    .setTitle("未登录")
                    .setMsg("是否重新登录")
                    .setLeftButton("取消", v -> {

                    })
                    .setRightButton("确定", v -> {
                        TokenUtils.sendLoginRequest(requireContext());
                    })
                    .show();
            return false;
        }
        return true;
    }

    /**
     * Checks only the token, so it returns true whenever any token is present; on confirm the
     * login request runs with a loading display on the parent fragment manager.
     */
    public boolean isVip() {
        if (TextUtils.isEmpty(SingleData.getInstance().getToken())) {
            new LogoutAlertDialog(requireContext()).builder()
                    .setTitle("未登录")
                    .setMsg("是否重新登录")
                    .setLeftButton("取消", v -> {

                    })
                    .setRightButton("确定", v -> {

                        TokenUtils.sendLoginRequestWithLoading(requireContext(), getParentFragmentManager());
                    })
                    .show();
            return false;
        }
        return true;
    }
}
