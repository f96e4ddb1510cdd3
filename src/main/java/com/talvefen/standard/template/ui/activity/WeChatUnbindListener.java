/*
 * Listens for the result of removing a platform's authorization and builds a message naming the
 * platform given at construction: status 200 gives the success wording, and any other status gives
 * the failure wording with the status code in brackets.
 */
package com.talvefen.standard.template.ui.activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

class WeChatUnbindListener implements SocializeListeners.SocializeClientListener {

    final WeChatLoginActvity activity;
    final SHARE_MEDIA media;

    WeChatUnbindListener(WeChatLoginActvity activity, SHARE_MEDIA media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onComplete(int status, SocializeEntity entity) {
        String showText = "解除" + media.toString() + "平台授权成功";
        if (status != 200) {
            showText = "解除" + media.toString() + "平台授权失败[" + status + "]";
        }
    }

}
