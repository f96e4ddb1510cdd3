/*
 * Forwards a click to the activity's onLeftClick; the clicked view is not passed, so the handler
 * cannot tell which view fired.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

class AirPurifyingConfigThirdClickListener implements View.OnClickListener {
    final AirPurifyingConfigActivity_ activity;

    AirPurifyingConfigThirdClickListener(AirPurifyingConfigActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onLeftClick();
    }
}
