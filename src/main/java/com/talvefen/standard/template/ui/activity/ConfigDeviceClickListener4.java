/*
 * Click listener for the start button; each click calls onConfigClick, which reads the password
 * field and sends the set-up request.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

/**
 * Starts the set-up with the typed password.
 */
class ConfigDeviceClickListener4 implements View.OnClickListener {
    final ConfigDeviceActivity_ activity;

    ConfigDeviceClickListener4(ConfigDeviceActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onConfigClick();
    }
}
