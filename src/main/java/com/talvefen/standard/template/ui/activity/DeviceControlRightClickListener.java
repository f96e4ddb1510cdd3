/*
 * Click listener for the header's right text; each click hands the view to the stored
 * DeviceControlActivity_'s onRightClick.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

/**
 * Passes the clicked view through to onRightClick.
 */
class DeviceControlRightClickListener implements View.OnClickListener {
    final DeviceControlActivity_ activity;

    DeviceControlRightClickListener(DeviceControlActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onRightClick(view);
    }
}
