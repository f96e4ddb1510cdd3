// Stand-in for the maker SDK's push callback (AIDL shape, in-process): all five events; the Stub
// answers each with nothing, so subclasses override the ones they use.
package com.talvefen.sdk.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPushCallback extends IInterface {

    void onConnected() throws RemoteException;

    void onDisconnected() throws RemoteException;

    void onError() throws RemoteException;

    void onReset() throws RemoteException;

    void onMessage(String message) throws RemoteException;

    abstract class Stub extends Binder implements IPushCallback {

        public Stub() {
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public void onConnected() throws RemoteException {
        }

        public void onDisconnected() throws RemoteException {
        }

        public void onError() throws RemoteException {
        }

        public void onReset() throws RemoteException {
        }

        public void onMessage(String message) throws RemoteException {
        }
    }
}
