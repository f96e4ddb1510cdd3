/*
 * Click listener for the back button; each click calls onLeftClick on the DeviceControlActivity_
 * it holds, whichever view fired.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

/**
 * Forwards a click to onLeftClick (back).
 */
class DeviceControlLeftClickListener implements View.OnClickListener {
    final DeviceControlActivity_ activity;

    DeviceControlLeftClickListener(DeviceControlActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onLeftClick();
    }
}
