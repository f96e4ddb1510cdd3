/*
 * Hands the clicked view to the activity's onViewClicked so one handler can branch on the view
 * that fired.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

class UserInfoFifthClickListener implements View.OnClickListener {
    final UserInfoActivity_ activity;

    UserInfoFifthClickListener(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onViewClicked(view);
    }
}
