// Stand-in for the maker SDK's configuration holder: the application Context and the session token
// (kept in the app's SharedPreferences, so a session outlives the process).
package com.talvefen.sdk.config;

import android.content.Context;

public class Configuration {

    private static final String PREFS = "talvefen_sdk";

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
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("token", token).apply();
        }
    }

    public static String getToken() {
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("token", null);
    }
}
