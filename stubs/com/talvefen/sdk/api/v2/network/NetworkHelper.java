// Stand-in for the maker SDK's network helper: a per-app singleton.
package com.talvefen.sdk.api.v2.network;

import android.content.Context;

public class NetworkHelper {

    private static NetworkHelper instance;

    public static synchronized NetworkHelper getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkHelper();
        }
        return instance;
    }
}
