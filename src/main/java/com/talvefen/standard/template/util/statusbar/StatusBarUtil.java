/*
 * The one-argument form passes Color.TRANSPARENT to the two-argument form, which is the only one
 * that touches the window, through StatusBarCompat.
 */
package com.talvefen.standard.template.util.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;

import com.githang.statusbar.StatusBarCompat;

/**
 * Colours the status bar of a screen (API 21 and up; older systems keep theirs).
 */
public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    public static void applyTint(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // color is an ARGB colour value, not a resource id.
            StatusBarCompat.setStatusBarColor(activity, color);
        }
    }

    /**
     * Without a colour the status bar is transparent.
     */
    public static void applyTint(Activity activity) {
        applyTint(activity, Color.TRANSPARENT);
    }
}
