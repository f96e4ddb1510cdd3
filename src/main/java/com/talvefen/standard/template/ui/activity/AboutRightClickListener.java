/*
 * Passes a click on the about screen's right header view, with that view, to the activity's
 * onRightClick.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

/**
 * Forwards a click on the header's right view to onRightClick with that view.
 */
class AboutRightClickListener implements View.OnClickListener {
    final AboutActivity_ activity;

    AboutRightClickListener(AboutActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onRightClick(view);
    }
}
