/*
 * Positive handler of the delete confirmation dialog: it asks the fragment's deviceAgent2 to
 * remove the device by its id; the pressed button value is ignored.
 */
package com.talvefen.standard.template.ui.fragment;

import android.content.DialogInterface;

import com.talvefen.sdk.api.v2.bean.Device;

class RemoveDeviceConfirmListener implements DialogInterface.OnClickListener {
    final DeviceListFragment fragment;
    final Device device;

    RemoveDeviceConfirmListener(DeviceListFragment fragment, Device device) {
        this.fragment = fragment;
        this.device = device;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.deviceAgent2.removeDevice(device.getId());
    }
}
