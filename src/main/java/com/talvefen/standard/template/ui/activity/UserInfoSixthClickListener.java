/*
 * Hands the clicked view to the activity's onViewClicked so a single handler knows which view
 * fired.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

class UserInfoSixthClickListener implements View.OnClickListener {
    final UserInfoActivity_ activity;

    UserInfoSixthClickListener(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onViewClicked(view);
    }
}
