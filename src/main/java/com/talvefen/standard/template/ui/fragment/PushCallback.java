/*
 * Push-service callback for a HardwareFragment: each pushed message goes to the owner's
 * handleCommand, while connect, disconnect and reset events are ignored.
 */
package com.talvefen.standard.template.ui.fragment;

import android.os.RemoteException;

import com.talvefen.sdk.service.IPushCallback;

class PushCallback extends IPushCallback.Stub {
    final HardwareFragment owner;

    PushCallback(HardwareFragment owner)   {
        this.owner = owner;
    }

    @Override
    public void onConnected() throws RemoteException  {
    }

    @Override
    public void onMessage(String message) throws RemoteException   {
        // Runs on whichever thread delivers the callback; MainThreadFragment's override moves the
        // work to the main thread.
        this.owner.handleCommand(message);
    }

    @Override
    public void onDisconnected() throws RemoteException  {
    }

    @Override
    public void onReset() throws RemoteException    {
    }
}
