// Stand-in for the maker SDK's app-info helper: the app's version name from the package manager.
package com.talvefen.sdk.util;

import android.content.Context;

import com.talvefen.sdk.config.Configuration;

public class AppInfoUtil {

    /** The app's version name ("" when no application is running). */
    public static String getVersionName() {
        Context context = Configuration.getContext();
        if (context == null) {
            // Like the SDK, which knows its application from the start (the launcher runs before any agent).
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                return "";
            }
        }
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }
}
