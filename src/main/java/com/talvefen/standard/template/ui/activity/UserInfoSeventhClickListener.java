/*
 * Forwards a click with its view to the activity's onViewClicked, the same handler used by the
 * other user-info view listeners.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

class UserInfoSeventhClickListener implements View.OnClickListener {
    final UserInfoActivity_ activity;

    UserInfoSeventhClickListener(UserInfoActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onViewClicked(view);
    }
}
