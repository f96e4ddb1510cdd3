// Stand-in for the maker SDK's account store: the last signed-in account, kept in the SDK preferences.
package com.talvefen.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvefen.sdk.bean.Account;

public class AccountUtil {

    private static final String PREFIX = "account.";
    private static final String[] KEYS = {"userName", "password", "token", "openId", "unionId", "thirdParty"};

    public static void saveAccount(Context context, Account account) {
        String[] values = {account.getUserName(), account.getPassword(), account.getToken(),
                account.getOpenId(), account.getUnionId(), account.getThirdParty()};
        SharedPreferences.Editor editor = PreferenceUtil.prefs(context).edit();
        for (int i = 0; i < KEYS.length; i++) {
            editor.putString(PREFIX + KEYS[i], values[i]);
        }
        editor.apply();
    }

    /** The last saved account, or null. */
    public static Account getAccount(Context context) {
        SharedPreferences prefs = PreferenceUtil.prefs(context);
        if (!prefs.contains(PREFIX + KEYS[0])) {
            return null;
        }
        String[] v = new String[KEYS.length];
        for (int i = 0; i < KEYS.length; i++) {
            v[i] = prefs.getString(PREFIX + KEYS[i], null);
        }
        return new Account(v[0], v[1], v[2], v[3], v[4], v[5]);
    }
}
