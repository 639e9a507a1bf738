/*
 * Activity base with shared helpers: startPage opens another activity with optional extras,
 * isLogin checks the token held by the SingleData singleton and starts the login request when it
 * is empty, and hideSoftKeyboard dismisses the keyboard for the focused view.
 */
package com.garmevex.specialalbum.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.garmevex.specialalbum.global.SingleData;
import com.garmevex.specialalbum.util.TokenUtils;

public class BaseAc extends AppCompatActivity {



    public void startPage(@NonNull Class<?> pageClass, @Nullable Bundle bundle) {

        Intent intent = new Intent(BaseAc.this, pageClass);
        // A null bundle starts the page with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        startActivity(intent);
    }

    public boolean isLogin() {
        // TextUtils.isEmpty treats both null and "" as no token; the login request then runs with
        // a loading display on the support fragment manager, and false tells the caller to stop
        // its action.
        if (TextUtils.isEmpty(SingleData.getInstance().getToken())) {

            TokenUtils.sendLoginRequestWithLoading(getApplication(), getSupportFragmentManager());
            return false;
        }

        return true;
    }

    public void hideSoftKeyboard() {
        // Nothing is done when the window's soft input mode is already the hidden state.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = getCurrentFocus();
            if (view != null) { //没有焦点时不处理
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//收起键盘
            }
        }
    }

    private void requestApi() {

    }
}
