/*
 * Phone-number login screen: the user requests an SMS code, types it in and must tick the
 * agreement box, then the phone, the code and a fixed appId go to loginByPhone. On success the
 * returned user and token are stored in SingleData, a Login_Success message is posted through
 * MyObservable and the screen closes; any failure only shows a toast. The code button starts a
 * 60-second countdown that disables it, and onDestroy cancels that timer. The two agreement links
 * open WebViewAc with a title and the URL held in SingleData.
 */
package com.garmevex.specialalbum.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.garmevex.specialalbum.databinding.LoginAcBinding;
import com.garmevex.specialalbum.global.SingleData;
import com.garmevex.specialalbum.http.RequestApi;
import com.garmevex.specialalbum.http.respose.BaseRespose;
import com.garmevex.specialalbum.http.respose.RpLogin;
import com.garmevex.specialalbum.ui.base.AbsBaseAc;
import com.garmevex.specialalbum.ui.view.LoadingWindow;
import com.garmevex.specialalbum.util.CheckUtils;
import com.garmevex.specialalbum.util.MyObservable;
import com.garmevex.specialalbum.util.RxAndroidHelp;
import com.garmevex.specialalbum.util.ToastyUtil;
import com.garmevex.specialalbum.util.TokenUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class LoginAc extends AbsBaseAc {

    LoginAcBinding binding;

    /**
     * Agreement consent flag: it starts false and is toggled by mbCheckPro, and login is refused
     * while it is false.
     */
    private Boolean isAllowPro = false;
    // The running countdown, cancelled when the screen goes.
    private CountDownTimer timer;

    @Override
    public ViewBinding initBinding(LayoutInflater inflater) {
        binding = LoginAcBinding.inflate(inflater);
        return binding;
    }

    @Override
    public void initView() {
        // Tapping the empty content area hides the keyboard and drops focus from both inputs.
        binding.contentLayout.setOnClickListener(v -> {
            hideSoftKeyboard();
            binding.loginAccount.clearFocus();
            binding.loginVcode.clearFocus();
        });
        binding.loginGetCode.setOnClickListener(v -> {
            String phone = binding.loginAccount.getText().toString().trim();
            // The countdown is started before sendSMS is called, so the button stays disabled for
            // the full minute. An invalid number only shows a toast and leaves the button active.
            if (CheckUtils.isPhoneNum(phone)) {
                //倒计时1分钟
                countDownTime();
                TokenUtils.sendSMS(this, getSupportFragmentManager(), phone);
            } else {
                ToastyUtil.normalToast(this, "请输入正确的手机号");
            }
        });
        binding.tvLoginBtn.setOnClickListener(v -> {
            String phone = binding.loginAccount.getText().toString().trim();
            // The checks run in the order phone, code, consent. The first one that fails shows its
            // toast and returns, so no request is made until all three pass.
            if (!CheckUtils.isPhoneNum(phone)) {
                ToastyUtil.normalToast(this, "请输入正确的手机号");
                return;
            }
            String vcode = binding.loginVcode.getText().toString().trim();
            if (TextUtils.isEmpty(vcode)) {
                ToastyUtil.normalToast(this, "请输入验证码");
                return;
            }
            if (!isAllowPro) {
                ToastyUtil.normalToast(this, "请先请阅读并同意用户协议和隐私协议");
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("appId", "379");
            params.put("phone", phone);
            params.put("code", vcode);
            RequestApi.init()
                    .loginByPhone(params)
                    .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), getSupportFragmentManager()))
                    .subscribe(new Consumer<BaseRespose<RpLogin>>() {
                        @Override
                        public void accept(BaseRespose<RpLogin> result) throws Throwable {
                            // The user is stored before the token, and both are stored before
                            // Login_Success is posted, so listeners already find the new session
                            // in SingleData when they react.
                            if (result.getSuccess()) {
                                SingleData.getInstance().setRpUser(result.getResult().getUser());
                                SingleData.getInstance().setToken(result.getResult().getToken());
                                MyObservable.getInstance().postMessage(MyObservable.Login_Success);
                                finish();
                            } else {
                                // A server-side failure shows the server's own message; a
                                // transport error goes to the second callback, which shows a fixed
                                // error toast.
                                ToastyUtil.normalToast(LoginAc.this, result.getMessage());
                            }
                        }
                    }, throwable -> {
                        ToastyUtil.errorToast(LoginAc.this, "请求异常loginByPhone");
                    });
        });

        binding.mbCheckPro.setOnClickListener(v -> {
            // Each tap flips consent and mirrors it in the selected state of the checkbox view.
            isAllowPro = !isAllowPro;
            binding.mbCheckPro.setSelected(isAllowPro);
        });
        binding.userPro.setOnClickListener(v -> {
            String web_url = SingleData.getInstance().getUser_agreement();
            Bundle b = new Bundle();
            b.putString("title", "用户协议");
            b.putString("web_url", web_url);
            startPage(WebViewAc.class, b);
        });
        binding.privacyPro.setOnClickListener(v -> {
            String web_url = SingleData.getInstance().getPrivacy_agreement();
            Bundle b = new Bundle();
            b.putString("title", "隐私政策");
            b.putString("web_url", web_url);
            startPage(WebViewAc.class, b);
        });
    }

    /**
     * Counts 60 s in 1 s ticks, and each tick shows the whole seconds left: for example, 42500 ms
     * left displays as 42 followed by the resend label. onFinish enables the button again and
     * restores its send label.
     */
    private void countDownTime() {
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.loginGetCode.setText(millisUntilFinished / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                binding.loginGetCode.setEnabled(true);
                binding.loginGetCode.setText("发送验证码");
                this.cancel();
            }
        };
        timer.start();
        // The button is disabled right after start, so repeat taps can't start a second timer or
        // send a second SMS during the minute.
        binding.loginGetCode.setEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the binding after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewModel() {

    }
}
