/*
 * Routes every checked-state change of a compound button to the timer view's onCheckChanged,
 * passing only the button and not the isChecked flag.
 */
package com.talvefen.standard.template.ui.widget;

import android.widget.CompoundButton;

class TimerActiveListener implements CompoundButton.OnCheckedChangeListener {
    final TimerView_ timerView;

    TimerActiveListener(TimerView_ view) {
        super();
        this.timerView = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        timerView.onCheckChanged(compoundButton);
    }
}
