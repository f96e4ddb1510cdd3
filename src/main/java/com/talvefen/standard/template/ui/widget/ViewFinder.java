/*
 * Adapts a View to HasViews by delegating findViewById to it. TimerView_ passes one to its
 * notifier so onViewChanged can look up the day buttons.
 */
package com.talvefen.standard.template.ui.widget;

import android.view.View;

import org.androidannotations.api.view.HasViews;

/**
 * Looks views up in the View_ it is given, for that view's notifier (a View cannot implement
 * HasViews itself).
 */
class ViewFinder implements HasViews {
    final View view;

    ViewFinder(View view) {
        this.view = view;
    }

    @Override
    public View findViewById(int id) {
        return view.findViewById(id);
    }
}
