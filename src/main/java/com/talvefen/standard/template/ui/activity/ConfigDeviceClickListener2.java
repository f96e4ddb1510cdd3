/*
 * Click listener for the header title; each click calls onTitleClick on the stored
 * ConfigDeviceActivity_ and ignores the view.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

/**
 * Header title.
 */
class ConfigDeviceClickListener2 implements View.OnClickListener {
    final ConfigDeviceActivity_ activity;

    ConfigDeviceClickListener2(ConfigDeviceActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onTitleClick();
    }
}
