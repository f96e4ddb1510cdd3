/*
 * Hands the clicked view to the activity's onViewClick, so one handler serves several views and
 * knows which one fired.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

class AirPurifyingConfigFourthClickListener implements View.OnClickListener {
    final AirPurifyingConfigActivity_ activity;

    AirPurifyingConfigFourthClickListener(AirPurifyingConfigActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onViewClick(view);
    }
}
