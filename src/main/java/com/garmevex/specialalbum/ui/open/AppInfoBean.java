/*
 * Mutable holder of one app's display data plus a selection flag. Every field has a getter and a
 * setter, so a list of these can be filled by a reader and later marked by a picker without being
 * rebuilt.
 */
package com.garmevex.specialalbum.ui.open;

import android.graphics.drawable.Drawable;

/**
 * An installed launcher app as QueryAppUtils reads it; select marks the one chosen in SelectAppAc.
 */
public class AppInfoBean {

    /**
     * Holds the Drawable itself rather than a resource id, so each object keeps its loaded image
     * in memory.
     */
    private Drawable icon;

    private String appName;

    private String packageName;

    private String splashName;

    /**
     * Defaults to false. Nothing here clears the flag on other items, so keeping a single
     * selection is up to the caller.
     */
    private boolean select;

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getSplashName() {
        return splashName;
    }

    public void setSplashName(String splashName) {
        this.splashName = splashName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
