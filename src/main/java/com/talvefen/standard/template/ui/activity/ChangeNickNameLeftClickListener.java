/*
 * Sends a click on the nickname screen's back button to the activity's onLeftClick; the clicked
 * view is not passed.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

/**
 * Forwards a click on the header's back button to onLeftClick.
 */
class ChangeNickNameLeftClickListener implements View.OnClickListener {
    final ChangeNickNameActivity_ activity;

    ChangeNickNameLeftClickListener(ChangeNickNameActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onLeftClick();
    }
}
