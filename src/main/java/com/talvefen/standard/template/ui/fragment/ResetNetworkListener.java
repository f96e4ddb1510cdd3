/*
 * Action sheet item shown for offline devices: it starts the device configuration screen with
 * configType 2 and the current Wi-Fi SSID, using the fragment's context and request code 1.
 */
package com.talvefen.standard.template.ui.fragment;

import com.talvefen.standard.template.ui.activity.ConfigDeviceActivity_;
import com.talvefen.standard.template.ui.dialog.ActionSheetDialog;

class ResetNetworkListener implements ActionSheetDialog.ActionSheetItemListener {
    final DeviceListFragment fragment;

    ResetNetworkListener(DeviceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int index) {
        ConfigDeviceActivity_.intent(fragment.context)
                .configType(2)
                .ssid(com.talvefen.sdk.wifi.WifiUtil.getSsid(fragment.context))
                .startForResult(1);
    }
}
