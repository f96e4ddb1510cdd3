/*
 * Handles the result of an avatar upload: both outcomes hide the loading indicator and show a
 * toast, and only success notifies the activity's shared observable so its observers hear of the
 * change.
 */
package com.talvefen.standard.template.ui.activity;

import com.talvefen.sdk.callback.ResultCallback;
import com.talvefen.yazhi.airpurifying.R;

class AvatarUploadCallback implements ResultCallback {

    final UserInfoActivity activity;

    AvatarUploadCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.hideLoading();
        activity.showToast(R.string.user_upload_avatar_ok);
        activity.observable.notifyChanged();
    }

    @Override
    public void onFail(String msg) {
        activity.hideLoading();
        activity.showToast(R.string.user_upload_avatar_fail);
    }
}
