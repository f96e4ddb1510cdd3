package com.talvefen.standard.template.ui.activity;

import android.view.View;

/**
 * Forwards a click on the header's right view to onRightClick with that view.
 */
class ShareDeviceFirstClickListener implements View.OnClickListener {
    final ShareDeviceActivity_ activity;

    ShareDeviceFirstClickListener(ShareDeviceActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onRightClick(view);
    }
}
