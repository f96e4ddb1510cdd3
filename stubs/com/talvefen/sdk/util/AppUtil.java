// Stand-in for the maker SDK's app helper: main-screen lifetime, user-action time, keyboard and debug text.
package com.talvefen.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.talvefen.sdk.config.Configuration;

import java.lang.ref.WeakReference;

public class AppUtil {

    private static WeakReference<Activity> mainScreen = new WeakReference<>(null);
    private static long lastUserAction;

    public static void initMainScreen(Activity activity) {
        Configuration.init(activity);
        mainScreen = new WeakReference<>(activity);
    }

    public static void attachMainScreen(Activity activity) {
        mainScreen = new WeakReference<>(activity);
    }

    public static void detachMainScreen(Activity activity) {
        if (mainScreen.get() == activity) {
            mainScreen = new WeakReference<>(null);
        }
    }

    /** Notes the time of the user's last action. */
    public static void onUserAction(Context context) {
        lastUserAction = System.currentTimeMillis();
    }

    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static String getDebugInfo() {
        return AndroidUtil.getAppInfo()
                + "\nSigned in: " + !StringUtil.isEmpty(Configuration.getToken())
                + "\nMain screen: " + (mainScreen.get() != null)
                + "\nLast action: " + lastUserAction;
    }
}
