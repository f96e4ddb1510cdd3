/*
 * Receives the WeChat user profile map: it hides the loading indicator and, when the map is
 * present, stores its openid and unionid on the activity and asks the user agent to check third
 * party "2" with that openid.
 */
package com.talvefen.standard.template.ui.activity;

import com.talvefen.sdk.util.Logger;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.Map;

class WeChatUserInfoListener implements SocializeListeners.UMDataListener {

    final WeChatLoginActvity activity;

    WeChatUserInfoListener(WeChatLoginActvity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onComplete(int status, Map<String, Object> map) {
        activity.hideLoading();
        // The status code is not checked; a null map only hides the loading indicator.
        if (map != null) {
            Logger.debug("info-------->" + map.toString());
            Logger.debug("info-------->" + map.get("openid"));
            activity.wechatOpenId = (String) map.get("openid");
            activity.wechatUnionId = (String) map.get("unionid");
            activity.userAgent.checkThirdParty("2", activity.wechatOpenId);
        }
    }
}
