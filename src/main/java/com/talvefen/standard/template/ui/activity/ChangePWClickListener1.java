/*
 * Sends a click on the password screen's header title to the activity's onTitleClick; the clicked
 * view is not passed.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

/**
 * Forwards a click on the header title to onTitleClick.
 */
class ChangePWClickListener1 implements View.OnClickListener {
    final ChangePWActivity_ activity;

    ChangePWClickListener1(ChangePWActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onTitleClick();
    }
}
