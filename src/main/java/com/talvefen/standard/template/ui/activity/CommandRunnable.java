/*
 * Parses the stored command string with HardwareCmd.parse when run. A non-null result is handed to
 * the activity's onCmdReceived, and a null result is dropped without notice.
 */
package com.talvefen.standard.template.ui.activity;

import com.talvefen.sdk.hardware.HardwareCmd;

class CommandRunnable
    implements Runnable
{

    final BaseControlActivity activity;
    final String command;

    CommandRunnable(BaseControlActivity activity, String command) {
        this.activity = activity;
        this.command = command;
    }

    @Override
    public void run() {
        final HardwareCmd cmd = HardwareCmd.parse(command);
        if (cmd!= null) {
            activity.onCmdReceived(cmd);
        }
    }

}
