/*
 * One process-wide manager sits between the screens and the SDK's DeviceCommander. control passes
 * a command straight to it. The manager registers as its data listener when built and copies each
 * incoming report or failure to every added listener. Listeners must call removeListener when
 * done, since the list keeps them reachable from the singleton.
 */
package com.talvefen.standard.template.hardware;

import android.content.Context;

import com.talvefen.sdk.device.command.DeviceCommander;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends device commands and hands device events to its listeners: the raw command text a device
 * reports arrives through onDataEvent with type 2, a failed command through onDeviceEvent.
 */
public class HardwareManager implements DeviceCommander.OnDeviceDataListener {

    /**
     * Type passed with every data event; failure events use type 0 and carry the command number in
     * optionCode instead.
     */
    public static final int TYPE_COMMAND = 2;

    private static HardwareManager instance;

    private final Context context;
    /**
     * A copy-on-write list lets a listener add or remove itself during dispatch without breaking
     * the loop.
     */
    private final List<HardwareListener> listeners = new CopyOnWriteArrayList<>();

    public interface HardwareListener {
        void onDataEvent(int optionCode, int type, String message);

        void onDeviceEvent(int optionCode, int type, String message);
    }

    private HardwareManager(Context context) {
        this.context = context;
        DeviceCommander.getInstance(context).addListener(this);
    }

    public static synchronized HardwareManager getInstance(Context context) {
        // A new application (a new process, or a new test) gets a new manager.
        if (instance == null || instance.context != context.getApplicationContext()) {
            // Keyed to the application context, so every screen shares one manager and no activity
            // is held by it.
            instance = new HardwareManager(context.getApplicationContext());
        }
        return instance;
    }

    public void addListener(HardwareListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(HardwareListener listener) {
        listeners.remove(listener);
    }

    public void control(int cmd, String deviceId, String value) {
        DeviceCommander.getInstance(context).sendCommand(deviceId, cmd, value);
    }

    @Override
    public void onDeviceData(String deviceId, String raw) {
        for (HardwareListener listener : listeners) {
            // The device id is not passed on; listeners get option code 0, TYPE_COMMAND and the
            // raw text.
            listener.onDataEvent(0, TYPE_COMMAND, raw);
        }
    }

    @Override
    public void onCommandFailed(String deviceId, int cmd, String message) {
        for (HardwareListener listener : listeners) {
            listener.onDeviceEvent(cmd, 0, message);
        }
    }
}
