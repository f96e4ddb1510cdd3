package com.talvefen.standard.template.ui.activity;

import android.view.View;

/**
 * Forwards a click to onTitleClick; the clicked view is not passed.
 */
class UserInfoFirstClickListener implements View.OnClickListener {
    final UserInfoActivity_ activity;

    UserInfoFirstClickListener(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onTitleClick();
    }
}
