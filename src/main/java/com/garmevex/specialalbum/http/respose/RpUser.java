package com.garmevex.specialalbum.http.respose;

import android.content.Context;
import android.text.format.Formatter;

import com.garmevex.specialalbum.ui.mine.MineBean;

/**
 * The visitor. It is a MineBean so the mine list can show it as its header row. useSpace and
 * memorySpace are bytes; vipId and vipValidTime stay empty until VIP.
 */
public class RpUser extends MineBean {

    private String nickname;

    private String phone;

    private String head;

    private String passWord;

    private String vipId;

    private String vipValidTime;

    private long useSpace;

    private long memorySpace;

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getHead() {
        return head;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public String getVipId() {
        return vipId;
    }

    public String getVipValidTime() {
        return vipValidTime;
    }

    public String getUseSpace(Context context) {
        return Formatter.formatFileSize(context, useSpace);
    }

    public String getMemorySpace(Context context) {
        return Formatter.formatFileSize(context, memorySpace);
    }
}
