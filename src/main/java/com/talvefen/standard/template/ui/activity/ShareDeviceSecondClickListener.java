/*
 * Forwards a click to the activity's onLeftClick; the clicked view itself is not passed on.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

class ShareDeviceSecondClickListener implements View.OnClickListener {
    final ShareDeviceActivity_ activity;

    ShareDeviceSecondClickListener(ShareDeviceActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onLeftClick();
    }
}
