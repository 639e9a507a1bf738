package com.garmevex.specialalbum.http;

import com.garmevex.specialalbum.app.BaseApplication;
import com.garmevex.specialalbum.global.SingleData;
import com.garmevex.specialalbum.http.respose.BaseRespose;
import com.garmevex.specialalbum.http.respose.RpLogin;
import com.garmevex.specialalbum.util.DeviceUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * When the server answers 401 for the stored token, logs in again by device id (as TokenUtils
 * does), stores the new token and user, and repeats the request once. It runs before the
 * interceptor that adds the headers, so the repeated request carries the new token alone.
 */
public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // The re-login goes through this same client: its own answer is never retried.
        if (response.code() != 401 || request.url().encodedPath().endsWith("consult/visitor/loginByUid")) {
            return response;
        }
        Map<String, String> map = new HashMap<>();
        map.put("uid", DeviceUtils.getUniquePsuedoID());
        map.put("channel", BaseApplication.APP_CHANNEL);
        map.put("appId", "379");
        BaseRespose<RpLogin> login = RequestApi.init().loginByUid(map).blockingFirst();
        if (!login.getSuccess()) {
            return response;
        }
        SingleData.getInstance().setRpUser(login.getResult().getUser());
        SingleData.getInstance().setToken(login.getResult().getToken());
        response.close();
        return chain.proceed(request);
    }
}
