/*
 * Confirm handler of the rename dialog: it reads the text from the fragment's renameDialog and,
 * when the text is not empty, sets it as the device's title and sends the edited device through
 * deviceAgent2.
 */
package com.talvefen.standard.template.ui.fragment;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.talvefen.sdk.api.v2.bean.Device;
import com.talvefen.sdk.util.ToastUtil;
import com.talvefen.yazhi.airpurifying.R;

class RenameConfirmListener implements DialogInterface.OnClickListener {
    final DeviceListFragment fragment;
    final Device device;

    RenameConfirmListener(DeviceListFragment fragment, Device device) {
        this.fragment = fragment;
        this.device = device;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String deviceName = fragment.renameDialog.getInputText();
        // Empty or null input only shows a toast and does not dismiss the dialog, so the user can
        // try again.
        if (TextUtils.isEmpty(deviceName)) {
            ToastUtil.show(fragment.context, R.string.device_name_not_empty);
        } else {
            device.setTitle(deviceName);
            fragment.deviceAgent2.editDevice(device);
            dialog.dismiss();
        }
    }
}
