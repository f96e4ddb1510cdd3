package com.talvefen.standard.template.ui.activity;

import android.view.View;

/**
 * Forwards a click to onRightClick; the clicked view is not passed.
 */
class UserHelpThirdClickListener implements View.OnClickListener {
    final UserHelpActivity_ activity;

    UserHelpThirdClickListener(UserHelpActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onRightClick();
    }
}
