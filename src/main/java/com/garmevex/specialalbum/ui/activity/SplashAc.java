/*
 * Launch gate: after full-screen mode and a launch image, it waits one second, then takes the user
 * through consent, initial password and login, in that order. Consent is recorded in SingleData as
 * userIsAuth once the ServiceDialog is accepted, and cancelling the dialog closes the screen. If
 * an initial-password flag is stored, the next screen depends on the launcher alias component
 * name. If not, a token is needed before SetDefaultPWAc opens, and a missing token is first
 * fetched by a device-id login. Each branch that navigates also finishes this activity, so it does
 * not stay on the back stack.
 */
package com.garmevex.specialalbum.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.garmevex.specialalbum.R;
import com.garmevex.specialalbum.app.BaseApplication;
import com.garmevex.specialalbum.databinding.SplashAcBinding;
import com.garmevex.specialalbum.global.SingleData;
import com.garmevex.specialalbum.http.RequestApi;
import com.garmevex.specialalbum.http.respose.BaseRespose;
import com.garmevex.specialalbum.http.respose.RpLogin;
import com.garmevex.specialalbum.http.respose.RpUser;
import com.garmevex.specialalbum.ui.base.AbsBaseAc;
import com.garmevex.specialalbum.ui.password.CalculatorPWAc;
import com.garmevex.specialalbum.ui.password.DefaultPWAc;
import com.garmevex.specialalbum.ui.password.SetDefaultPWAc;
import com.garmevex.specialalbum.ui.view.ServiceDialog;
import com.garmevex.specialalbum.util.DeviceUtils;
import com.garmevex.specialalbum.util.ToastyUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SplashAc extends AbsBaseAc {

    SplashAcBinding binding;

    @Override
    public ViewBinding initBinding(LayoutInflater inflater) {
        binding = SplashAcBinding.inflate(inflater);
        return binding;
    }

    @Override
    public void initView() {
        //全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setLaunchImage();
    }

    private void setLaunchImage() {
        String componentName = SingleData.getInstance().getComponentName();
        // A switch on a null String throws NullPointerException, so getComponentName must return a
        // non-null name here. Every case, default included, sets my_splash, so the alias has no
        // visible effect on the image.
        switch (componentName) {
            case "com.garmevex.specialalbum.ui.alias.WeatherAc":
                binding.ivImageView.setImageResource(R.mipmap.my_splash);
                break;
            case "com.garmevex.specialalbum.ui.alias.CalculatorAc":
                binding.ivImageView.setImageResource(R.mipmap.my_splash);
                break;
            case "com.garmevex.specialalbum.ui.alias.PrivateAc":
                binding.ivImageView.setImageResource(R.mipmap.my_splash);
                break;
            case "com.garmevex.specialalbum.ui.activity.SplashAc":
            default:
                binding.ivImageView.setImageResource(R.mipmap.my_splash);
                break;
        }
    }

    @Override
    public void initData() {
        // The no-argument Handler binds to the calling thread's looper, here the main thread, so
        // checkUserAuth runs on the UI thread after 1000 ms.
        Handler handler = new Handler();
        // 一秒后跳转
        handler.postDelayed(this::checkUserAuth, 1000);
    }

    private void checkUserAuth() {
        String userIsAuth = SingleData.getInstance().getUserIsAuth();
        // Any non-empty stored value counts as consent; the dialog stores "true".
        if (!TextUtils.isEmpty(userIsAuth)) {
            dispatcherActivity();
        } else {
            new ServiceDialog(this)
                    .builder()
                    .setOnClickItemListener(new ServiceDialog.OnClickItemListener() {
                        @Override
                        public void onItemClick() {
                            // Consent is saved before moving on, so the dialog is not shown again
                            // on the next launch.
                            SingleData.getInstance().setUserIsAuth("true");
                            dispatcherActivity();
                        }
                    })
                    .setOnCancelListener(new ServiceDialog.OnCancelClickListener() {
                        @Override
                        public void onCancelClick() {
                            finish();
                        }
                    })
                    .show();
        }
    }

    /**
     * 判断是否设置应用初始密码
     */
    private void dispatcherActivity() {
        String isSetInitPW = SingleData.getInstance().getIsSetInitPW();
        // Any non-empty isSetInitPW means an initial password exists, so the user goes to the
        // matching password screen. Otherwise a password must be created first.
        if (!TextUtils.isEmpty(isSetInitPW)) {
            switchRunPath();
        } else {
            setInitPassword();
        }
    }
    /** 设置应用根页面密码
     */
    private void setInitPassword() {
        // A token is required before SetDefaultPWAc. Without one, getUserToekn logs in and calls
        // back into this method, which then opens SetDefaultPWAc if the stored token reads
        // non-empty.
        if (!TextUtils.isEmpty(SingleData.getInstance().getToken())) {
            startActivity(new Intent(this, SetDefaultPWAc.class));
            finish();
        } else {
            getUserToekn();
        }
    }

    private void switchRunPath() {
        String componentName = SingleData.getInstance().getComponentName();
        // Maps the launcher alias to its password screen. CalculatorAc and WeatherAc both open
        // CalculatorPWAc; PrivateAc and any other name, SplashAc included, open DefaultPWAc. The
        // same non-null rule as in setLaunchImage applies.
        switch (componentName) {
            case "com.garmevex.specialalbum.ui.alias.CalculatorAc":
                startActivity(new Intent(this, CalculatorPWAc.class));
                finish();
                break;
            case "com.garmevex.specialalbum.ui.alias.PrivateAc":
                startActivity(new Intent(this, DefaultPWAc.class));
                finish();
                break;
            case "com.garmevex.specialalbum.ui.alias.WeatherAc":
                startActivity(new Intent(this, CalculatorPWAc.class));
                finish();
                break;
            default:
                startActivity(new Intent(this, DefaultPWAc.class));
                finish();
                break;
        }
    }

    private void getUserToekn() {
        // Logs in without user input, using a device-derived id, the app channel and a fixed
        // appId. The request runs on the io scheduler and the result arrives on the main thread.
        Map<String, String> params = new HashMap<>();
        params.put("uid", DeviceUtils.getUniquePsuedoID());
        params.put("channel", BaseApplication.APP_CHANNEL);
        params.put("appId", "379");
        RequestApi.init().loginByUid(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseRespose<RpLogin>>() {
                    @Override
                    public void accept(BaseRespose<RpLogin> rpLoginBaseRespose) throws Throwable {
                        if (rpLoginBaseRespose.getSuccess()) {
                            RpUser rpUser = rpLoginBaseRespose.getResult().getUser();
                            SingleData.getInstance().setRpUser(rpUser);
                            String token = rpLoginBaseRespose.getResult().getToken();
                            SingleData.getInstance().setToken(token);
                            // Calling setInitPassword again after storing the token leads on to
                            // SetDefaultPWAc.
                            setInitPassword();
                        } else {
                            // A server or network failure only shows a toast; the splash stays
                            // open and nothing retries.
                            ToastyUtil.normalToast(SplashAc.this, "获取token失败");
                        }
                    }
                }, throwable -> ToastyUtil.errorToast(SplashAc.this, "获取token失败"));
    }

    @Override
    public void initViewModel() {

    }
}
