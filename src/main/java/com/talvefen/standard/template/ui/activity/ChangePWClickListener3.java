/*
 * Passes a click on the password screen's right header text, together with that view, to
 * onRightClick, which submits.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

/**
 * Forwards a click on the header's right view to onRightClick with that view.
 */
class ChangePWClickListener3 implements View.OnClickListener {
    final ChangePWActivity_ activity;

    ChangePWClickListener3(ChangePWActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onRightClick(view);
    }
}
