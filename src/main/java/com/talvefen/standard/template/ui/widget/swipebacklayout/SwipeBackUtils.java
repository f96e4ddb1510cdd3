/*
 * Makes an activity's window translucent: on API 30 (R) and up it calls the public setTranslucent,
 * and below that it calls Activity's convertToTranslucent through reflection with null for both
 * arguments. If anything is thrown, the window is left as it was.
 */
package com.talvefen.standard.template.ui.widget.swipebacklayout;

import android.app.Activity;
import android.os.Build;

/**
 * Turns an activity's window translucent while it is dragged away, so the screen below shows.
 */
public final class SwipeBackUtils {

    private SwipeBackUtils() {
    }

    public static void convertActivityToTranslucent(Activity activity) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.setTranslucent(true);
            } else {
                // This class is looked up only to name the method's first parameter type in
                // getDeclaredMethod.
                Class<?> listener = Class.forName("android.app.Activity$TranslucentConversionListener");
                Activity.class.getDeclaredMethod("convertToTranslucent", listener, android.app.ActivityOptions.class)
                        .invoke(activity, null, null);
            }
        } catch (Throwable t) {
            // The window stays as it is.
        }
    }
}
