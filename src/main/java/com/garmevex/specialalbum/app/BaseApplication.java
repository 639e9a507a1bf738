package com.garmevex.specialalbum.app;

import android.app.Application;
import android.view.View;

import com.garmevex.specialalbum.global.SingleData;
import com.garmevex.specialalbum.http.RequestApi;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;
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
        // Without a header and footer a pull never finishes (the list stays refreshing/loading); plain views stand in.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new RefreshHeaderWrapper(new View(context)));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new RefreshFooterWrapper(new View(context)));
    }
}
