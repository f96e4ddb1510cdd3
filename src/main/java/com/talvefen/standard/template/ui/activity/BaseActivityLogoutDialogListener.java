/*
 * Handles the logout confirmation dialog: only the positive button logs out through the shared
 * observable, starts the login screen and finishes this activity; other buttons do nothing here.
 */
package com.talvefen.standard.template.ui.activity;

import android.content.DialogInterface;

class BaseActivityLogoutDialogListener implements DialogInterface.OnClickListener {

    final BaseActivity activity;

    BaseActivityLogoutDialogListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.observable.logout();
            LoginActivity_.intent(activity.context).start();
            activity.finish();
        }
    }
}
