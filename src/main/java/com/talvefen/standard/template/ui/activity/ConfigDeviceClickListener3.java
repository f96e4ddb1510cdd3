/*
 * Click listener for the choose-network view; each click makes the stored activity open the Wi-Fi
 * list for a result.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

/**
 * Opens the Wi-Fi list for another network.
 */
class ConfigDeviceClickListener3 implements View.OnClickListener {
    final ConfigDeviceActivity_ activity;

    ConfigDeviceClickListener3(ConfigDeviceActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onChooseWifiClick();
    }
}
