/*
 * Click listener for the header title; the DeviceControlActivity_ it holds is fixed at
 * construction and receives every click.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

/**
 * Forwards a click to onTitleClick; the clicked view is not passed.
 */
class DeviceControlTitleClickListener implements View.OnClickListener {
    final DeviceControlActivity_ activity;

    DeviceControlTitleClickListener(DeviceControlActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onTitleClick();
    }
}
