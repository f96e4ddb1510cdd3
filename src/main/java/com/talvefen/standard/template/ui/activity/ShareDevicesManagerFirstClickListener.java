/*
 * Forwards a click to the activity's onLeftClick; the handler receives no view, so it cannot tell
 * which view fired.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

class ShareDevicesManagerFirstClickListener implements View.OnClickListener {
    final ShareDevicesManagerActivity_ activity;

    ShareDevicesManagerFirstClickListener(ShareDevicesManagerActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onLeftClick();
    }
}
