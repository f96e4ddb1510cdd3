/*
 * Forwards a click to the activity's onLeftClick; the clicked view itself is not passed on.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

class UserInfoThirdClickListener implements View.OnClickListener {
    final UserInfoActivity_ activity;

    UserInfoThirdClickListener(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onLeftClick();
    }
}
