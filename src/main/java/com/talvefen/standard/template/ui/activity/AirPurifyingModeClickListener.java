/*
 * Maps a clicked mode button to a 1-based work mode by finding its id in modeIds, e.g. index 2
 * sets mode 3, then highlights that button; an unmatched id changes nothing.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

class AirPurifyingModeClickListener implements View.OnClickListener {

    final AirPurifyingConfigActivity activity;

    AirPurifyingModeClickListener(AirPurifyingConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        for (int i = 0; i < activity.modeIds.length; i++) {
            if (id == activity.modeIds[i]) {
                activity.setWorkMode(i + 1);
                activity.updateSelection(activity.modeButtons, i);
                break;
            }
        }
    }
}
