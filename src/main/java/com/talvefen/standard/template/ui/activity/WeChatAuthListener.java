/*
 * Handles the social SDK's authorization result for WeChat login: every outcome except start hides
 * the loading indicator, and each one shows a short Chinese toast saying authorization failed,
 * completed or was cancelled.
 */
package com.talvefen.standard.template.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.talvefen.sdk.util.ToastUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

class WeChatAuthListener implements SocializeListeners.UMAuthListener {

    final WeChatLoginActvity activity;

    WeChatAuthListener(WeChatLoginActvity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    @Override
    public void onError(SocializeException e, SHARE_MEDIA platform) {
        activity.hideLoading();
        ToastUtil.show(activity, "授权失败");
    }

    @Override
    public void onComplete(Bundle bundle, SHARE_MEDIA platform) {
        activity.hideLoading();
        ToastUtil.show(activity, "授权完成");
        String uid = bundle.getString("uid");
        // A non-empty uid moves on to fetching the platform's user info; a missing or empty uid
        // finishes the activity and reports failure.
        if (!TextUtils.isEmpty(uid)) {
            activity.fetchPlatformInfo(platform);
        } else {
            activity.finish();
            ToastUtil.show(activity, "授权失败");
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        activity.hideLoading();
        // Cancelling closes the login activity at once, before the cancellation toast is shown.
        activity.finish();
        ToastUtil.show(activity, "授权取消");
    }
}
