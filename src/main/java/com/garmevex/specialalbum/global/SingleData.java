/*
 * Keeps the signed-in account's state in the default MMKV store as strings under fixed keys, so
 * the values survive restarts and every getter reads the store afresh. The user object is stored
 * as Gson JSON. When that user has a non-empty password field, it is also written to the
 * IsSetInitPW key. exitAccount and cancelAccountData reset entries by writing empty strings
 * through the same setters.
 */
package com.garmevex.specialalbum.global;

import android.text.TextUtils;

import com.garmevex.specialalbum.http.respose.RpUser;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

public class SingleData {

    /**
     * Store keys. The private ones are read and written only inside this class, while the public
     * ones can also be used by other classes.
     */
    private static final String Privacy_Pro = "Privacy_Pro";
    private static final String Member_Pro = "Member_Pro";
    private static final String User_Pro = "User_Pro";
    private static final String User_Token = "User_Token";
    private static final String User_Info = "User_Info";
    public static final String ComponentName = "ComponentName";
    public static final String IsSetInitPW = "IsSetInitPW";
    public static final String isAlertBindingPhone = "isAlertBindingPhone";
    public static final String UserIsAuth = "UserIsAuth";

    private static SingleData instance;

    private String bindingPhone;
    private String componentName;
    private String isSetInitPW;
    private String member_agreement;
    private String privacy_agreement;
    private RpUser rpUser;
    private String token;
    private String userIsAuth;
    private String user_agreement;

    /**
     * Creates the holder on first call and rechecks inside the lock, so a thread that waited on
     * the lock reuses the instance the first thread made.
     */
    public static SingleData getInstance() {
        if (instance == null) {
            synchronized (SingleData.class) {
                if (instance == null) {
                    instance = new SingleData();
                }
            }
        }
        return instance;
    }

    /**
     * Returns MMKV's result unchanged, so a key that was never written gives null here. The
     * getters that go through TextUtils.isEmpty give an empty string instead.
     */
    public String getIsSetInitPW() {
        return MMKV.defaultMMKV().decodeString(IsSetInitPW);
    }

    public void setIsSetInitPW(String isSetInitPW) {
        MMKV.defaultMMKV().encode(IsSetInitPW, isSetInitPW);
    }
    /**
     * The phone value is stored under the isAlertBindingPhone key, which getBindingPhone reads
     * back.
     */
    public void setBindingPhone(String bindingPhone){
        MMKV.defaultMMKV().encode(isAlertBindingPhone, bindingPhone);
    }

    public String getBindingPhone() {
        return MMKV.defaultMMKV().decodeString(isAlertBindingPhone);
    }

    public void setUserIsAuth(String userIsAuth){
        MMKV.defaultMMKV().encode(UserIsAuth, userIsAuth);
    }

    public String getUserIsAuth(){
        String result = MMKV.defaultMMKV().decodeString(UserIsAuth);
        // TextUtils.isEmpty treats null and "" alike, so callers get "" whether the key was never
        // written or was cleared.
        return TextUtils.isEmpty(result) ? "" : result;
    }

    public String getComponentName() {
        String share = MMKV.defaultMMKV().decodeString(ComponentName);
        return TextUtils.isEmpty(share) ? "" : share;
    }

    public void setComponentName(String componentName) {
        MMKV.defaultMMKV().encode(ComponentName, componentName);
    }

    public String getPrivacy_agreement() {
        String share = MMKV.defaultMMKV().decodeString(Privacy_Pro);
        return TextUtils.isEmpty(share) ? "" : share;
    }

    public void setPrivacy_agreement(String privacy_agreement) {
        MMKV.defaultMMKV().encode(Privacy_Pro, privacy_agreement);
    }

    public String getUser_agreement() {
        String share = MMKV.defaultMMKV().decodeString(User_Pro);
        return TextUtils.isEmpty(share) ? "" : share;
    }

    public void setUser_agreement(String user_agreement) {
        MMKV.defaultMMKV().encode(User_Pro, user_agreement);
    }

    public String getMember_agreement() {
        String share = MMKV.defaultMMKV().decodeString(Member_Pro);
        return TextUtils.isEmpty(share) ? "" : share;
    }

    public void setMember_agreement(String member_agreement) {
        MMKV.defaultMMKV().encode(Member_Pro, member_agreement);
    }

    public String getToken() {
        String share = MMKV.defaultMMKV().decodeString(User_Token);
        return TextUtils.isEmpty(share) ? "" : share;
    }

    public void setToken(String token) {
        MMKV.defaultMMKV().encode(User_Token, token);
    }

    /**
     * Never returns null. With no stored JSON, including after setRpUser(null) wrote "", it gives
     * a fresh RpUser, so a blank user and a signed-out state look alike. Malformed stored JSON
     * makes Gson throw.
     */
    public RpUser getRpUser() {
        String json = MMKV.defaultMMKV().decodeString(User_Info);
        if (TextUtils.isEmpty(json)) {
            return new RpUser();
        }
        return new Gson().fromJson(json, RpUser.class);
    }

    /**
     * A null user clears the entry by writing "", which getRpUser turns into an empty RpUser. A
     * non-null user is saved whole as JSON. An empty password field leaves the previous
     * IsSetInitPW value in place.
     */
    public void setRpUser(RpUser rpUser) {
        if (rpUser != null) {
            String json = new Gson().toJson(rpUser);
            MMKV.defaultMMKV().encode(User_Info, json);
            if (!TextUtils.isEmpty(rpUser.getPassWord())) {
                setIsSetInitPW(rpUser.getPassWord());
            }
        } else {
            MMKV.defaultMMKV().encode(User_Info, "");
        }
    }

    /**
     * Clears the token and the user but keeps IsSetInitPW, since setRpUser(null) does not touch
     * that key. cancelAccountData below also empties it.
     */
    public void exitAccount() {
        SingleData.getInstance().setToken("");
        SingleData.getInstance().setRpUser(null);
    }
    public void cancelAccountData() {
        SingleData.getInstance().setToken("");
        SingleData.getInstance().setRpUser(null);
        SingleData.getInstance().setIsSetInitPW("");
    }
}
