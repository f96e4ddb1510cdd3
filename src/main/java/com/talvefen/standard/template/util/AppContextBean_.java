/*
 * Hands out a new AppContextBean for the given context on every call; nothing is cached here.
 */
package com.talvefen.standard.template.util;

import android.content.Context;

/**
 * Bean accessor used by the screens' X_ classes.
 */
public final class AppContextBean_ {

    private AppContextBean_() {
    }

    public static AppContextBean getInstance_(Context context) {
        return AppContextBean.newInstance(context);
    }
}
