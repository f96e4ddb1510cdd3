package com.talvefen.standard.template.ui.activity;

import android.view.View;

/**
 * Passes the clicked view through so onRightClick knows which view fired.
 */
class UserInfoSecondClickListener implements View.OnClickListener {
    final UserInfoActivity_ activity;

    UserInfoSecondClickListener(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onRightClick(view);
    }
}
