// Stand-in for the maker SDK's push service: a bound in-process Service whose callbacks get each
// simulated purifier's pushed status (DeviceCommander) through onMessage, on the main looper.
package com.talvefen.sdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.talvefen.sdk.api.v2.agent.CloudStandIn;
import com.talvefen.sdk.config.Configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class PushService extends Service {

    private static Object owner;

    private static final Map<String, IPushCallback> CALLBACKS = new LinkedHashMap<String, IPushCallback>();

    static final PushBinder BINDER = new PushBinder.Stub() {
        @Override
        public void registerCallback(String key, final IPushCallback callback) throws RemoteException {
            synchronized (CALLBACKS) {
                forThisApp();
                CALLBACKS.put(key, callback);
            }
            CloudStandIn.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        callback.onConnected();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void unregisterCallback(String key) throws RemoteException {
            synchronized (CALLBACKS) {
                CALLBACKS.remove(key);
            }
        }
    };

    /** Drops callbacks left by an earlier application (as between tests). */
    private static void forThisApp() {
        if (owner != Configuration.getContext()) {
            CALLBACKS.clear();
            owner = Configuration.getContext();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return BINDER.asBinder();
    }

    /** Sends raw to every registered callback; call it on the main looper. */
    public static void dispatch(String raw) {
        ArrayList<IPushCallback> targets;
        synchronized (CALLBACKS) {
            forThisApp();
            targets = new ArrayList<IPushCallback>(CALLBACKS.values());
        }
        for (IPushCallback callback : targets) {
            try {
                callback.onMessage(raw);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
