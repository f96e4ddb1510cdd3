// Stand-in for the maker SDK's logger: writes to logcat under one tag.
package com.talvefen.sdk.util;

import android.util.Log;

public class Logger {

    private static final String TAG = "TalvefenSDK";

    public static void log(String msg) { Log.d(TAG, String.valueOf(msg)); }

    public static void d(String msg) { Log.d(TAG, String.valueOf(msg)); }

    public static void debug(String msg) { Log.d(TAG, String.valueOf(msg)); }

    public static void i(String msg) { Log.i(TAG, String.valueOf(msg)); }

    public static void info(String msg) { Log.i(TAG, String.valueOf(msg)); }

    public static void e(Throwable e) { Log.e(TAG, String.valueOf(e), e); }
}
