package com.garmevex.specialalbum.app;

import android.app.Application;

import com.garmevex.specialalbum.global.SingleData;
import com.garmevex.specialalbum.http.RequestApi;
import com.tencent.mmkv.MMKV;

public class BaseApplication extends Application {

    public static final String APP_CHANNEL = "official";

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        // The agreement pages are served under the same base address as the requests.
        SingleData.getInstance().setUser_agreement(RequestApi.baseUrl() + "agreement/user");
        SingleData.getInstance().setPrivacy_agreement(RequestApi.baseUrl() + "agreement/privacy");
    }
}
