package com.talvefen.standard.template.ui.activity;

import android.view.View;

/**
 * Passes the clicked view through so onTitleClick receives the view that fired.
 */
class ShareDeviceThirdClickListener implements View.OnClickListener {
    final ShareDeviceActivity_ activity;

    ShareDeviceThirdClickListener(ShareDeviceActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onTitleClick(view);
    }
}
