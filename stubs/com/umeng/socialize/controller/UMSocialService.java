// Stand-in for umeng socialize's service (WeChat sign-in). As on a phone without WeChat, authorization
// reports an error, unless a test has handed an identity for the next authorization with setNextIdentity.
// Every answer comes on the main looper.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

import java.util.HashMap;
import java.util.Map;

public class UMSocialService {

    private static String[] nextIdentity;
    private static String[] authorized;

    private final SocializeConfig config = new SocializeConfig();
    private final Handler main = new Handler(Looper.getMainLooper());

    UMSocialService() {
    }

    /** Test hook: the WeChat identity the next authorization succeeds with (null: it fails again). */
    public static void setNextIdentity(String openid, String unionid, String nickname) {
        nextIdentity = openid == null ? null : new String[]{openid, unionid, nickname};
    }

    public SocializeConfig getConfig() {
        return config;
    }

    /**
     * Unlike umeng socialize, which opens the platform's authorization, this stub starts no other
     * app and posts onError, or onComplete with the setNextIdentity identity.
     */
    public void doOauthVerify(Activity activity, final SHARE_MEDIA media, final SocializeListeners.UMAuthListener l) {
        l.onStart(media);
        final String[] identity = nextIdentity;
        nextIdentity = null;
        main.post(() -> {
            if (identity == null) {
                l.onError(new SocializeException("WeChat is not installed"), media);
                return;
            }
            authorized = identity;
            Bundle values = new Bundle();
            values.putString("uid", identity[1] != null ? identity[1] : identity[0]);
            l.onComplete(values, media);
        });
    }

    /**
     * Fetches nothing from the platform; returns the identity kept by the last successful
     * authorization, else status -1.
     */
    public void getPlatformInfo(Context context, SHARE_MEDIA media, final SocializeListeners.UMDataListener l) {
        l.onStart();
        final String[] identity = authorized;
        main.post(() -> {
            if (identity == null) {
                l.onComplete(-1, null);
                return;
            }
            Map<String, Object> info = new HashMap<>();
            info.put("openid", identity[0]);
            info.put("unionid", identity[1]);
            info.put("nickname", identity[2]);
            l.onComplete(200, info);
        });
    }

    public void deleteOauth(Context context, SHARE_MEDIA media, final SocializeListeners.SocializeClientListener l) {
        l.onStart();
        authorized = null;
        main.post(() -> l.onComplete(200, new SocializeEntity()));
    }
}
