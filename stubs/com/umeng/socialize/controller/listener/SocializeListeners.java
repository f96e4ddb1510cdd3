// Stand-in for umeng socialize's listener interfaces (authorization, platform info, de-authorization).
package com.umeng.socialize.controller.listener;

import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.exception.SocializeException;

import java.util.Map;

public interface SocializeListeners {

    interface UMAuthListener {
        void onStart(SHARE_MEDIA media);

        void onError(SocializeException e, SHARE_MEDIA media);

        void onComplete(Bundle values, SHARE_MEDIA media);

        void onCancel(SHARE_MEDIA media);
    }

    interface UMDataListener {
        void onStart();

        void onComplete(int status, Map<String, Object> info);
    }

    interface SocializeClientListener {
        void onStart();

        void onComplete(int status, SocializeEntity entity);
    }
}
