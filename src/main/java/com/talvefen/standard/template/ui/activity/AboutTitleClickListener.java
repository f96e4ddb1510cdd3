/*
 * Sends a click on the about screen's header title to the activity's onTitleClick; the clicked
 * view is not passed.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

/**
 * Forwards a click on the header title to onTitleClick.
 */
class AboutTitleClickListener implements View.OnClickListener {
    final AboutActivity_ activity;

    AboutTitleClickListener(AboutActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onTitleClick();
    }
}
