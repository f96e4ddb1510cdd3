/*
 * Holds the seven day toggles and a boolean per day. onCheckChanged finds the changed toggle by
 * identity and copies its state into weeks at the same index, e.g. timer_day_3 into weeks[2].
 */
package com.talvefen.standard.template.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.annotations.CheckedChange;
import org.androidannotations.annotations.EViewGroup;

/**
 * The weekday toggles of one socket timer slot; the checked days are kept as the slot's week flags.
 */
@EViewGroup(R.layout.view_timer)
public class TimerView extends LinearLayout {

    /**
     * Filled by TimerView_ after inflation; until then the entries are null and no change is
     * recorded.
     */
    CompoundButton[] dayButtons = new CompoundButton[7];
    boolean[] weeks = new boolean[8];

    public TimerView(Context context) {
        super(context);
    }

    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @CheckedChange({ R.id.timer_day_1, R.id.timer_day_2, R.id.timer_day_3, R.id.timer_day_4, R.id.timer_day_5, R.id.timer_day_6, R.id.timer_day_7 })
    void onCheckChanged(CompoundButton button) {
        for (int i = 0; i < dayButtons.length; i++) {
            if (dayButtons[i] == button) {
                weeks[i] = button.isChecked();
            }
        }
    }
}
