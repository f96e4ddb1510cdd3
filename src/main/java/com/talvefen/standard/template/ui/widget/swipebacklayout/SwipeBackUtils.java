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
        setTranslucent(activity, true);
    }

    public static void convertActivityFromTranslucent(Activity activity) {
        setTranslucent(activity, false);
    }

    private static void setTranslucent(Activity activity, boolean translucent) {
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                activity.setTranslucent(translucent);
            } else if (translucent) {
                Class<?> listener = Class.forName("android.app.Activity$TranslucentConversionListener");
                Activity.class.getDeclaredMethod("convertToTranslucent", listener, android.app.ActivityOptions.class)
                        .invoke(activity, null, null);
            } else {
                Activity.class.getDeclaredMethod("convertFromTranslucent").invoke(activity);
            }
        } catch (Throwable t) {
            // The window stays as it is.
        }
    }
}
