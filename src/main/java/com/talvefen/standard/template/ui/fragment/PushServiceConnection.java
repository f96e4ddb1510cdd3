/*
 * Links a HardwareFragment to the push service. On connect it stores the binder on the fragment
 * and registers the fragment's callback under its tag; on disconnect it clears the binder.
 */
package com.talvefen.standard.template.ui.fragment;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.talvefen.sdk.service.PushBinder;

class PushServiceConnection implements ServiceConnection {
    final HardwareFragment owner;

    PushServiceConnection(HardwareFragment owner)  {
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        owner.pushBinder = PushBinder.Stub.asInterface(service);
        try {
            // The binder stays stored even when registration throws, so onDestroy will still try
            // to unregister with it.
            this.owner.pushBinder.registerCallback(this.owner.tag, this.owner.pushCallback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // While this is null, onDestroy skips unregistering the callback.
        this.owner.pushBinder = null;
    }
}
