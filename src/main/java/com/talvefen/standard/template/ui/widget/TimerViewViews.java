package com.talvefen.standard.template.ui.widget;

import android.view.View;

import org.androidannotations.api.view.HasViews;

/**
 * Looks views up in the TimerView_ it is given.
 */
class TimerViewViews implements HasViews {
    final TimerView_ view;

    TimerViewViews(TimerView_ view) {
        this.view = view;
    }

    @Override
    public View findViewById(int id) {
        return view.findViewById(id);
    }
}
