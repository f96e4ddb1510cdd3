/*
 * Click listener for the header's back button; every click calls onLeftClick on the
 * ConfigDeviceActivity_ it was built with.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

/**
 * Header back button.
 */
class ConfigDeviceClickListener1 implements View.OnClickListener {
    final ConfigDeviceActivity_ activity;

    ConfigDeviceClickListener1(ConfigDeviceActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onLeftClick();
    }
}
