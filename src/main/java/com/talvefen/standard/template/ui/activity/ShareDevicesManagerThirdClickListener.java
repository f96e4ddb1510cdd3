package com.talvefen.standard.template.ui.activity;

import android.view.View;

/**
 * Forwards a click on the header title to onTitleClick.
 */
class ShareDevicesManagerThirdClickListener implements View.OnClickListener {
    final ShareDevicesManagerActivity_ activity;

    ShareDevicesManagerThirdClickListener(ShareDevicesManagerActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onTitleClick();
    }
}
