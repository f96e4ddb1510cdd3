/*
 * Runs on the UI thread to parse one pushed message into a hardware command and pass it to the
 * owning control activity; messages that parse to null are dropped.
 */
package com.talvefen.standard.template.ui.activity;

import com.talvefen.sdk.hardware.HardwareCmd;

class ControlActivityCommandRunnable implements Runnable {

    final ControlActivityCallback callback;
    final String data;

    ControlActivityCommandRunnable(ControlActivityCallback callback, String data) {
        this.callback = callback;
        this.data = data;
    }

    @Override
    public void run() {
        HardwareCmd cmd = HardwareCmd.parse(data);
        if (cmd != null) {
            callback.activity.onCmdReceived(cmd);
        }
    }
}
