// Stand-in for the maker SDK's preference helper: the token and small strings in one preferences file.
package com.talvefen.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtil {

    /** The preferences file the SDK keeps its token, account and strings in. */
    static final String PREFS_NAME = "talvefen_sdk";
    static final String KEY_TOKEN = "token";

    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void saveToken(Context context, String token) {
        prefs(context).edit().putString(KEY_TOKEN, token).apply();
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }
}
