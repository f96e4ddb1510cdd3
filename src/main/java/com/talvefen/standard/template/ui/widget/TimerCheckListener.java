/*
 * Sends each checked-state change of a compound button to the timer view's onCheckChanged with the
 * button alone; isChecked is not forwarded.
 */
package com.talvefen.standard.template.ui.widget;

import android.widget.CompoundButton;

class TimerCheckListener implements CompoundButton.OnCheckedChangeListener {
    final TimerView_ timerView;

    TimerCheckListener(TimerView_ view) {
        super();
        this.timerView = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        timerView.onCheckChanged(compoundButton);
    }
}
