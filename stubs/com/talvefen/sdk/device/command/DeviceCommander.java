// Stand-in for the maker SDK's device commander: sends a command to a simulated purifier of
// CloudStandIn, which applies it and pushes its new status (HardwareCmd text) back on the main looper.
package com.talvefen.sdk.device.command;

import android.content.Context;

import com.talvefen.sdk.api.v2.agent.CloudStandIn;
import com.talvefen.sdk.config.Configuration;
import com.talvefen.sdk.hardware.HardwareCmd;
import com.talvefen.sdk.service.PushService;

import java.util.ArrayList;
import java.util.List;

public class DeviceCommander {

    public interface OnDeviceDataListener {
        void onDeviceData(String deviceId, String raw);

        void onCommandFailed(String deviceId, int cmd, String message);
    }

    private static DeviceCommander instance;

    private final Context context;

    private final List<OnDeviceDataListener> listeners = new ArrayList<OnDeviceDataListener>();

    private DeviceCommander(Context context) {
        this.context = context;
    }

    /** One per application (a new application, as in each test, gets a new one). */
    public static synchronized DeviceCommander getInstance(Context ctx) {
        Configuration.init(ctx);
        if (instance == null || instance.context != Configuration.getContext()) {
            instance = new DeviceCommander(Configuration.getContext());
        }
        return instance;
    }

    public void addListener(OnDeviceDataListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(OnDeviceDataListener listener) {
        listeners.remove(listener);
    }

    /** cmd 1 power, 2 speed, 3 mode, 4 uv, 5 plasma/ion, 6 timer hours, 7 lock; value a decimal string. */
    public void sendCommand(final String deviceId, final int cmd, String value) {
        final CloudStandIn.Answer answer = CloudStandIn.applyCommand(deviceId, cmd, value);
        CloudStandIn.post(new Runnable() {
            @Override
            public void run() {
                if (!answer.ok) {
                    for (OnDeviceDataListener l : new ArrayList<OnDeviceDataListener>(listeners)) {
                        l.onCommandFailed(deviceId, cmd, answer.message);
                    }
                    return;
                }
                String raw = HardwareCmd.raw(deviceId, cmd, answer.body);
                for (OnDeviceDataListener l : new ArrayList<OnDeviceDataListener>(listeners)) {
                    l.onDeviceData(deviceId, raw);
                }
                PushService.dispatch(raw);
            }
        });
    }
}
