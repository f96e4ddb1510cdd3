package com.talvefen.standard.template.ui.activity;

import android.view.View;

/**
 * Forwards a click to onTitleClick; the clicked view itself is not passed on.
 */
class AirPurifyingConfigSecondClickListener implements View.OnClickListener {
    final AirPurifyingConfigActivity_ activity;

    AirPurifyingConfigSecondClickListener(AirPurifyingConfigActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onTitleClick();
    }
}
