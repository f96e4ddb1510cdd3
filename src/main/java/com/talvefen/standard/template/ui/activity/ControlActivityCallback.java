/*
 * Receives push-service events over a binder callback; connect, disconnect and error events are
 * ignored, while each message string is posted to the activity's UI thread, since binder calls
 * arrive off the main thread.
 */
package com.talvefen.standard.template.ui.activity;

import android.os.RemoteException;

import com.talvefen.sdk.service.PushCallback;

class ControlActivityCallback extends PushCallback.Stub {

    final BaseControlActivity activity;

    ControlActivityCallback(BaseControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnected() throws RemoteException {

    }

    @Override
    public void onDisconnected() throws RemoteException {

    }

    @Override
    public void onError() throws RemoteException {

    }

    @Override
    public void onMessage(String data) throws RemoteException {
        activity.runOnUiThread(new ControlActivityCommandRunnable(this, data));
    }
}
