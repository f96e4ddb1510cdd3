// Stand-in for umeng socialize's configuration: the SSO handlers added to the SDK.
package com.umeng.socialize.bean;

import com.umeng.socialize.sso.UMSsoHandler;

import java.util.ArrayList;
import java.util.List;

public class SocializeConfig {

    private static final List<UMSsoHandler> handlers = new ArrayList<>();

    public static void addHandler(UMSsoHandler handler) {
        if (!handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    /** The SSO handler waiting for this activity result, or null: the stand-in starts no other app. */
    public UMSsoHandler getSsoHandler(int requestCode) {
        for (UMSsoHandler handler : handlers) {
            if (handler.getRequestCode() == requestCode) {
                return handler;
            }
        }
        return null;
    }
}
