package com.talvefen.standard.template.ui.activity;

import android.view.View;

/**
 * Passes the clicked view through so onRightClick knows which view fired.
 */
class UserHelpThirdClickListener implements View.OnClickListener {
    final UserHelpActivity_ activity;

    UserHelpThirdClickListener(UserHelpActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onRightClick(view);
    }
}
