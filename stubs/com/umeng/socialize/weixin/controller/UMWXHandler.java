// Stand-in for umeng socialize's WeChat handler.
package com.umeng.socialize.weixin.controller;

import android.content.Context;

import com.umeng.socialize.sso.UMSsoHandler;

public class UMWXHandler extends UMSsoHandler {

    /**
     * Ignores all three arguments, unlike umeng's handler, which keeps the WeChat app ID and
     * secret for authorization.
     */
    public UMWXHandler(Context context, String appId, String appSecret) {
    }

    /** The stand-in keeps no WeChat token, so there is none to refresh. */
    public void setRefreshTokenAvailable(boolean available) {
    }

    @Override
    public int getRequestCode() {
        return 10086;
    }
}
