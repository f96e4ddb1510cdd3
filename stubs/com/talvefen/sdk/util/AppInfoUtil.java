// Stand-in for the maker SDK's app-info helper: the app's version name from the package manager.
package com.talvefen.sdk.util;

import android.content.Context;

import com.talvefen.sdk.config.Configuration;

public class AppInfoUtil {

    /** The app's version name; "" before the SDK knows the application Context. */
    public static String getVersionName() {
        Context context = Configuration.getContext();
        if (context == null) {
            return "";
        }
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }
}
