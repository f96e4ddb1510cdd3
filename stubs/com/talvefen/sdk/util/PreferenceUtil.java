// Stand-in for the maker SDK's preference helper: the token and small strings in one preferences file.
package com.talvefen.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvefen.sdk.config.Configuration;

public class PreferenceUtil {

    /** The SDK's preferences file (Configuration keeps the token there too). */
    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(Configuration.PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void saveToken(Context context, String token) {
        prefs(context).edit().putString(Configuration.KEY_TOKEN, token).apply();
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }
}
