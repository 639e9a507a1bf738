/*
 * Logs in by device id and requests SMS codes through RequestApi. Both login methods send uid,
 * channel and appId to loginByUid. On success they store the returned user and token in SingleData
 * and then post Login_Success through MyObservable, so observers see the new state; on failure
 * they show a toast. sendLoginRequest sets the io and main-thread schedulers itself, while
 * sendLoginRequestWithLoading and sendSMS pass the call through RxAndroidHelp.turn with the
 * LoadingWindow instance and a FragmentManager.
 */
package com.garmevex.specialalbum.util;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.garmevex.specialalbum.app.BaseApplication;
import com.garmevex.specialalbum.global.SingleData;
import com.garmevex.specialalbum.http.RequestApi;
import com.garmevex.specialalbum.http.respose.BaseRespose;
import com.garmevex.specialalbum.http.respose.RpLogin;
import com.garmevex.specialalbum.http.respose.RpUser;
import com.garmevex.specialalbum.ui.view.LoadingWindow;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class TokenUtils {
    
    public static void sendLoginRequest(Context context) {
        Map<String, String> map = new HashMap<>();
        // The uid from DeviceUtils identifies this device; appId is fixed to 379 in both login
        // methods.
        map.put("uid", DeviceUtils.getUniquePsuedoID());
        map.put("channel", BaseApplication.APP_CHANNEL);
        map.put("appId", "379");
        // The network work runs on the io scheduler and the callbacks on the main thread, where
        // the toasts and the SingleData writes happen.
        RequestApi.init().loginByUid(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseRespose<RpLogin>>() {
            @Override
            public void accept(BaseRespose<RpLogin> response) throws Throwable {
                if (response.getSuccess()) {
                    //保存用户信息
                    RpUser rpUser = response.getResult().getUser();
                    SingleData.getInstance().setRpUser(rpUser);
                    //token更新 替换旧的
                    String token = response.getResult().getToken();
                    SingleData.getInstance().setToken(token);
                    //通知登录成功
                    MyObservable.getInstance().postMessage(MyObservable.Login_Success);
                } else {
                    // A failed response here always shows a fixed text, while the loading variant
                    // shows the server's message instead.
                    ToastyUtil.errorToast(context, "获取token失败");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                // getMessage can be null; String.valueOf then logs "null", and the toast shows the
                // prefix followed by null.
                Log.e("token-failed", String.valueOf(throwable.getMessage()));
                ToastyUtil.errorToast(context, "请求异常" + throwable.getMessage());
            }
        });
    }


    public static void sendLoginRequestWithLoading(Context context, FragmentManager fragmentManager){
        //设备唯一标识
        String uid = DeviceUtils.getUniquePsuedoID();
        Map<String, String> map = new HashMap<>();
        map.put("channel", BaseApplication.APP_CHANNEL);
        map.put("uid", uid);
        map.put("appId", "379");
        // No schedulers are set here, so the threading comes from the RxAndroidHelp.turn
        // transformer.
        RequestApi.init().loginByUid(map)
                .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), fragmentManager))
                .subscribe(new Consumer<BaseRespose<RpLogin>>() {
                    @Override
                    public void accept(BaseRespose<RpLogin> response) throws Throwable {
                        // The success handling matches sendLoginRequest, so both paths leave
                        // SingleData and the observers in the same state.
                        if (response.getSuccess()) {
                            //保存用户信息
                            RpUser rpUser = response.getResult().getUser();
                            SingleData.getInstance().setRpUser(rpUser);
                            //token更新 替换旧的
                            String token = response.getResult().getToken();
                            SingleData.getInstance().setToken(token);

                            //通知登录成功
                            MyObservable.getInstance().postMessage(MyObservable.Login_Success);
                        } else {
                            ToastyUtil.normalToast(context, response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        Log.e("token-failed", String.valueOf(throwable.getMessage()));
                        ToastyUtil.errorToast(context, "请求异常" + throwable.getMessage());
                    }
                });
    }

    /**
     * Asks the server to send a login code to the phone, with LoadingWindow wrapped around it; LoginAc
     * and UserInfoAc's phone binding use it.
     */
    public static void sendSMS(Context context, FragmentManager fragmentManager, String phone) {
        Map<String, String> params = new HashMap<>();
        // The mode visitor_login is sent with the phone exactly as passed in, and no format check
        // happens here.
        params.put("mode", "visitor_login");
        params.put("phone", phone);
        RequestApi.init()
                .sendSMS(params)
                .compose(RxAndroidHelp.turn(LoadingWindow.getInstance(), fragmentManager))
                .subscribe(new Consumer<BaseRespose<Boolean>>() {
                    @Override
                    public void accept(BaseRespose<Boolean> result) throws Throwable {
                        // Success only confirms that the code was sent; the Boolean result body is
                        // not read.
                        if (result.getSuccess()) {
                            ToastyUtil.normalToast(context, "验证码已发送,请注意查收");
                        } else {
                            ToastyUtil.normalToast(context, result.getMessage());
                        }
                    }
                }, throwable -> {
                    // Transport errors show a fixed text, and the throwable is neither logged nor
                    // shown.
                    ToastyUtil.errorToast(context, "请求异常visitorLoginInfo");
                });
    }
}
