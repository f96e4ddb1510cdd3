/*
 * Binds the control activity to the push service: on connect it wraps the binder and registers the
 * activity's callback under its tag, and on disconnect it clears the binder reference.
 */
package com.talvefen.standard.template.ui.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.talvefen.sdk.service.PushBinder;

class ControlActivityServiceConnection implements ServiceConnection {

    final BaseControlActivity activity;

    ControlActivityServiceConnection(BaseControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        activity.pushBinder = PushBinder.Stub.asInterface(service);
        try {
            // If registration throws RemoteException, the stack trace is printed and pushBinder is
            // still kept as set.
            activity.pushBinder.registerCallback(activity.tag, activity.pushCallback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        activity.pushBinder = null;
    }
}
