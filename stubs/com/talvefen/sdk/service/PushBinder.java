// Stand-in for the maker SDK's push service binder (AIDL shape, in-process): one callback per key.
package com.talvefen.sdk.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface PushBinder extends IInterface {

    void registerCallback(String key, IPushCallback callback) throws RemoteException;

    void unregisterCallback(String key) throws RemoteException;

    abstract class Stub extends Binder implements PushBinder {

        static final String DESCRIPTOR = "com.talvefen.sdk.service.PushBinder";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The service runs in-process: the local binder (also when a test host hands back none). */
        public static PushBinder asInterface(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof PushBinder ? (PushBinder) local : PushService.BINDER;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
