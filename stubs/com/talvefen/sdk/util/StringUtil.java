// Stand-in for the maker SDK's string helper.
package com.talvefen.sdk.util;

public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
