/*
 * Maps a clicked speed button to a 1-based wind speed by finding its id in windSpeedIds, e.g.
 * index 0 gives speed 1, then highlights that button; the loop runs over windSpeedButtons' length
 * and an unmatched id changes nothing.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

class AirPurifyingSpeedClickListener implements View.OnClickListener {

    final AirPurifyingConfigActivity activity;

    AirPurifyingSpeedClickListener(AirPurifyingConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        for (int i = 0; i < activity.windSpeedButtons.length; i++) {
            if (id == activity.windSpeedIds[i]) {
                activity.setWindSpeed(i + 1);
                activity.updateSelection(activity.windSpeedButtons, i);
                break;
            }
        }
    }
}
