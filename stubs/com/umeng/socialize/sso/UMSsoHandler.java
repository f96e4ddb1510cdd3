// Stand-in for umeng socialize's single-sign-on handler base.
package com.umeng.socialize.sso;

import android.content.Intent;

import com.umeng.socialize.bean.SocializeConfig;

public abstract class UMSsoHandler {

    public abstract int getRequestCode();

    /** Hands an activity result to the handler; the stand-in starts no other app, so there is none to read. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }

    public void addToSocialSDK() {
        SocializeConfig.addHandler(this);
    }
}
