package com.talvefen.standard.template.ui.activity;

import android.view.View;

/**
 * Forwards a click to onTitleClick; the clicked view is not passed.
 */
class UserHelpSecondClickListener implements View.OnClickListener {
    final UserHelpActivity_ activity;

    UserHelpSecondClickListener(UserHelpActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onTitleClick();
    }
}
