// Stand-in for the maker SDK's configuration holder: the application Context and the session token
// (kept in the app's SharedPreferences, so a session outlives the process).
package com.talvefen.sdk.config;

import android.content.Context;

public class Configuration {

    /** The SDK's preferences file (PreferenceUtil's too) and the token's key in it. */
    public static final String PREFS_NAME = "talvefen_sdk";
    public static final String KEY_TOKEN = "token";

    private static Context context;

    /** Keeps the application Context; the agents, DeviceCommander and DataObservable call it. */
    public static void init(Context ctx) {
        if (ctx != null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
    }

    public static Context getContext() {
        return context;
    }

    /** Stores the session token; null logs out. */
    public static void setToken(String token) {
        if (context != null) {
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(KEY_TOKEN, token).apply();
        }
    }

    public static String getToken() {
        return context == null ? null : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_TOKEN, null);
    }
}
