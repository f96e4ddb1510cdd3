package com.talvefen.standard.template.ui.widget;

import android.view.View;

import org.androidannotations.api.view.HasViews;

/**
 * Looks views up in a UserItemView_ for its notifier (a View cannot implement HasViews itself).
 */
class UserItemViewFinder implements HasViews {
    final UserItemView_ view;

    UserItemViewFinder(UserItemView_ view) {
        this.view = view;
    }

    @Override
    public View findViewById(int id) {
        return view.findViewById(id);
    }
}
