package com.talvefen.standard.template.ui.activity;

import android.view.View;

/**
 * Passes the clicked view through so onRightClick receives the view that fired.
 */
class AirPurifyingConfigFirstClickListener implements View.OnClickListener {
    final AirPurifyingConfigActivity_ activity;

    AirPurifyingConfigFirstClickListener(AirPurifyingConfigActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onRightClick(view);
    }
}
