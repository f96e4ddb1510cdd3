// Stand-in for the maker SDK's Android helper: version name and a short description of app and phone.
package com.talvefen.sdk.util;

import android.os.Build;

public class AndroidUtil {

    public static String getVersionName() {
        return AppInfoUtil.getVersionName();
    }

    public static String getAppInfo() {
        return "Version: " + getVersionName() + "\nAndroid: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")"
                + "\nPhone: " + Build.MANUFACTURER + " " + Build.MODEL;
    }
}
