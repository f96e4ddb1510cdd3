package com.talvefen.standard.template.util;

import android.text.TextUtils;

public class NumberUtil {
    /**
     * Returns 0 for null, empty or any non-digit text, including a minus sign.
     */
    public static int parseIntOrZero(String str) {
        // isDigitsOnly is true for an empty string, which parseInt rejects
        return !TextUtils.isEmpty(str) && TextUtils.isDigitsOnly(str) ? Integer.parseInt(str) : 0;
    }
}
