/*
 * On any button of the unbind dialog, since which is not checked, asks the user agent to unbind
 * third party "2" and then dismisses the activity's stored unbind dialog.
 */
package com.talvefen.standard.template.ui.activity;

import android.content.DialogInterface;

class UserInfoUnbindDialogListener implements DialogInterface.OnClickListener {

    final UserInfoActivity activity;

    UserInfoUnbindDialogListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.userAgent.unbindThirdParty("2");
        activity.unbindDialog.dismiss();
    }
}
