/*
 * Builds one shared Retrofit client for the app's REST server and declares its endpoints as
 * ApiService, whose methods return RxJava Observables of response wrappers. Each outgoing request
 * passes first through TokenInterceptor, then through an interceptor that adds app, channel, token
 * and device headers, and finally through a body-level logger that masks the token header. The
 * token is read fresh from SingleData on each request, so a login or logout needs no client
 * rebuild. Callers get a service from init(), which builds the client on first use, and wrap JSON
 * request data with getMapBody or getObjectBody.
 */
package com.garmevex.specialalbum.http;

import com.garmevex.specialalbum.app.BaseApplication;
import com.garmevex.specialalbum.global.SingleData;
import com.garmevex.specialalbum.http.respose.BaseRespose;
import com.garmevex.specialalbum.http.respose.ListResponse;
import com.garmevex.specialalbum.http.respose.RpFile;
import com.garmevex.specialalbum.http.respose.RpFolder;
import com.garmevex.specialalbum.http.respose.RpImage;
import com.garmevex.specialalbum.http.respose.RpLogin;
import com.garmevex.specialalbum.http.respose.RpMemberCard;
import com.garmevex.specialalbum.http.respose.RpMemoryCard;
import com.garmevex.specialalbum.http.respose.RpNotes;
import com.garmevex.specialalbum.http.respose.RpPayBean;
import com.garmevex.specialalbum.http.respose.RpPayType;
import com.garmevex.specialalbum.http.respose.RpUser;
import com.garmevex.specialalbum.util.DeviceUtils;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

public class RequestApi {

    /**
     * Default server root. Its trailing slash lets Retrofit resolve the relative endpoint paths
     * below against it.
     */
    static final String Base_Url = "https://203.0.113.10:9018/";

    // The Java system property specialalbum.base_url, when set, points the app at another server.
    public static String baseUrl() {
        // Read only when the shared client is built, so setting the property after the first
        // init() call does not change where requests go.
        return System.getProperty("specialalbum.base_url", Base_Url);
    }

    private Retrofit retrofit;

    public RequestApi() {
        // Body-level logging prints headers and full request and response bodies. Because this
        // logger runs after the header interceptor, it sees the added token header, which is why
        // that header is masked.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        // 日志中隐藏登录令牌
        loggingInterceptor.redactHeader("X-Access-Token");
        // OkHttp runs application interceptors in the order they are added: TokenInterceptor, then
        // the header interceptor, then the logger. On the way out, only the logger sees the
        // headers added in between.
        OkHttpClient mHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        String uniquePsuedoID = DeviceUtils.getUniquePsuedoID();
                        Request request = chain.request();
                        // getToken yields "" rather than null when signed out, so the header is
                        // still added with an empty value. OkHttp's addHeader would reject a null
                        // value.
                        String token = SingleData.getInstance().getToken();
                        // addHeader appends rather than replaces, so a header of the same name
                        // already on the request is sent twice.
                        Request newRequest = request.newBuilder()
                                .addHeader("appId", "YOUR_APP_ID")
                                .addHeader("channel", BaseApplication.APP_CHANNEL)
                                .addHeader("X-Access-Token", token)
                                .addHeader("uid", uniquePsuedoID)
                                .build();
                        return chain.proceed(newRequest);
                    }
                })
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .build();
        retrofit = new Retrofit.Builder()
                .client(mHttpClient)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
                // 设置数据解析器
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl()).build();
    }

    /**
     * volatile lets the double-checked creation in shared() hand a fully built client to other
     * threads.
     */
    private static volatile RequestApi instance;

    /**
     * Lazily builds the one client. Every service from init() shares its connection pool,
     * interceptors and timeouts.
     */
    private static RequestApi shared() {
        if (instance == null) {
            synchronized (RequestApi.class) {
                if (instance == null) {
                    instance = new RequestApi();
                }
            }
        }
        return instance;
    }

    /**
     * 把Map变成body
     */
    public static RequestBody getMapBody(Map map) {
        // Serialises any Map with a fresh default Gson, which leaves out null values. For example,
        // a map of name=a and id=null becomes {"name":"a"}.
        String json = new Gson().toJson(map);//使用谷歌 Gson
        // Because the media type names the charset, the string is encoded as UTF-8, and the same
        // type is sent as the body's Content-Type.
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }

    public static RequestBody getObjectBody(Object map) {
        // Same conversion for any object. Gson reads its fields by reflection and again drops
        // those that are null.
        String json = new Gson().toJson(map);//使用谷歌 Gson
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }

    public interface ApiService {
        //短信
        @GET("sys/anno/note/send")
        Observable<BaseRespose<Boolean>> sendSMS(@QueryMap Map<String, String> params);

        //手机号换绑
        @GET("consult/visitor/bindPhone")
        Observable<BaseRespose<Object>> bindPhone(@QueryMap Map<String, String> params);

        /**
         * The header interceptor only sends what SingleData.setToken has stored, so requests after
         * a login carry the token once the caller saves it from the returned RpLogin.
         */
        @GET("consult/visitor/loginByUid")
        Observable<BaseRespose<RpLogin>> loginByUid(@QueryMap Map<String, String> params);

        @GET("consult/visitor/loginByPhone")
        Observable<BaseRespose<RpLogin>> loginByPhone(@QueryMap Map<String, String> params);

        //密码修改
        @GET("consult/visitor/password/update")
        Observable<BaseRespose<RpUser>> passWordUpdate(@QueryMap Map<String, String> params);

        //退出登录
        @GET("consult/visitor/loginOut")
        @Headers({"Content-type:application/json;charset=UTF-8"})
        Observable<BaseRespose<String>> loginOut();

        //当前登录用户信息
        @GET("consult/visitor/loginInfo")
        Observable<BaseRespose<RpUser>> visitorLoginInfo();

        @GET("common/folder/list")
        Observable<ListResponse<RpFolder>> folderList(@QueryMap Map<String, String> params);

        @GET("common/folder/delete")
        Observable<BaseRespose<Object>> deleteFolder(@QueryMap Map<String, String> params);

        @Headers({"Content-type:application/json;charset=UTF-8"})
        @POST("common/folder/add")
        Observable<BaseRespose<Object>> addFolder(@Body RequestBody requestBody);

        @Headers({"Content-type:application/json;charset=UTF-8"})
        @POST("common/folder/edit")
        Observable<BaseRespose<Object>> editFolder(@Body RequestBody requestBody);


        @GET("common/file/list")
        Observable<ListResponse<RpImage>> fileList(@QueryMap Map<String, String> params);

        @GET("common/file/delete")
        Observable<BaseRespose<Object>> deleteFile(@QueryMap Map<String, String> params);

        @Headers({"Content-type:application/json;charset=UTF-8"})
        @POST("common/file/add")
        Observable<BaseRespose<Object>> addFile(@Body RequestBody requestBody);


        @GET("common/article/list")
        Observable<ListResponse<RpNotes>> notesList(@QueryMap Map<String, String> params);

        @GET("common/article/getOne")
        Observable<ListResponse<RpNotes>> notesDetail(@QueryMap Map<String, String> params);

        @GET("common/article/delete")
        Observable<BaseRespose<Object>> deleteNotes(@QueryMap Map<String, String> params);

        @Headers({"Content-type:application/json;charset=UTF-8"})
        @POST("common/article/add")
        Observable<BaseRespose<Object>> addNotes(@Body RequestBody requestBody);

        @Headers({"Content-type:application/json;charset=UTF-8"})
        @POST("common/article/edit")
        Observable<BaseRespose<Object>> editNotes(@Body RequestBody requestBody);


        /**
         * Parts are sent as given, so the caller builds each form field name and file body.
         */
        @Multipart
        @POST("sys/anno/uploadMultipart")
        Observable<BaseRespose<Object>> uploadMultipart(@Part List<MultipartBody.Part> parts);

        @Multipart
        @POST("sys/anno/upload")
        Observable<BaseRespose<Object>> uploadFile(@Part List<MultipartBody.Part> parts);

        /**
         * Posts to the same path as uploadFile. The two differ only in how the response data is
         * parsed: as Object there, as RpFile here.
         */
        @Multipart
        @POST("sys/anno/upload")
        Observable<BaseRespose<RpFile>> uploadHead(@Part List<MultipartBody.Part> parts);


        @GET("common/product/list")
        Observable<ListResponse<RpMemoryCard>> CacheCardList();

        @GET("common/vip/card/list")
        Observable<ListResponse<RpMemberCard>> vipCardList();


        @Headers({"Content-type:application/json;charset=UTF-8"})
        @POST("sys/pay/order")
        Observable<BaseRespose<RpPayBean>> payOrder(@Body RequestBody requestBody);

        @POST("sys/pay/payTypeList")
        Observable<BaseRespose<List<RpPayType>>> getPayType();

        @Headers({"Content-type:application/json;charset=UTF-8"})
        @POST("consult/visitor/edit")
        Observable<BaseRespose<Object>> visitorEdit(@Body RequestBody requestBody);


        @Headers({"Content-type:application/json;charset=UTF-8"})
        @POST("common/comment/add")
        Observable<BaseRespose<String>> commentAdd(@Body RequestBody requestBody);

    }

    /**
     * Each call makes a new service proxy over the shared Retrofit. Holding one result or calling
     * again reaches the same client, headers and base URL.
     */
    public static ApiService init() {
        return shared().retrofit.create(ApiService.class);
    }
}
