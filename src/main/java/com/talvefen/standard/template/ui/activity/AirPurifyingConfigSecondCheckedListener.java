/*
 * Forwards a checked-state change to the activity's shared onSwitchChanged, passing the switch
 * itself so the handler can branch on which switch moved.
 */
package com.talvefen.standard.template.ui.activity;

import android.widget.CompoundButton;

class AirPurifyingConfigSecondCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final AirPurifyingConfigActivity_ activity;

    AirPurifyingConfigSecondCheckedListener(AirPurifyingConfigActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        activity.onSwitchChanged(compoundButton, isChecked);
    }
}
