/*
 * Hands the clicked view to the activity's onButtonClick, so one handler serves several buttons
 * and receives the view that fired.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

class ShareDeviceFifthClickListener implements View.OnClickListener {
    final ShareDeviceActivity_ activity;

    ShareDeviceFifthClickListener(ShareDeviceActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onButtonClick(view);
    }
}
