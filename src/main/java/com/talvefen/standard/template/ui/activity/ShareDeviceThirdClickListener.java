package com.talvefen.standard.template.ui.activity;

import android.view.View;

/**
 * Forwards a click on the header title to onTitleClick.
 */
class ShareDeviceThirdClickListener implements View.OnClickListener {
    final ShareDeviceActivity_ activity;

    ShareDeviceThirdClickListener(ShareDeviceActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onTitleClick();
    }
}
