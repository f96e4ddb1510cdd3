/*
 * Passes the clicked view to the activity's shared onButtonClick, which receives the view so it
 * can branch on the button.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

class ShareDeviceSixthClickListener implements View.OnClickListener {
    final ShareDeviceActivity_ activity;

    ShareDeviceSixthClickListener(ShareDeviceActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onButtonClick(view);
    }
}
