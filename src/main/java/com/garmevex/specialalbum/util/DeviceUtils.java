package com.garmevex.specialalbum.util;

import android.os.Build;

import java.util.UUID;

public class DeviceUtils {

    /**
     * An id made from the device's build fields, so it is the same on every call and every launch.
     */
    public static String getUniquePsuedoID() {
        String devId = "35" + Build.BOARD + Build.BRAND + Build.DEVICE + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
        return new UUID(devId.hashCode(), Build.FINGERPRINT.hashCode()).toString();
    }
}
