package com.talvefen.standard.template.ui.activity;

import android.view.View;

/**
 * Passes the clicked view through so onTitleClick receives exactly the view that fired.
 */
class ShareDevicesManagerThirdClickListener implements View.OnClickListener {
    final ShareDevicesManagerActivity_ activity;

    ShareDevicesManagerThirdClickListener(ShareDevicesManagerActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onTitleClick(view);
    }
}
