/*
 * Action-sheet item listener that ignores the selected index and starts image capture through
 * PhotoUtil with the activity's context and takePhoto object.
 */
package com.talvefen.standard.template.ui.activity;

import com.talvefen.standard.template.ui.dialog.ActionSheetDialog;
import com.talvefen.standard.template.util.PhotoUtil;

class UserInfoAvatarClearSheetListener implements ActionSheetDialog.ActionSheetItemListener {

    final UserInfoActivity activity;

    UserInfoAvatarClearSheetListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index) {
        PhotoUtil.captureImage(activity.context, activity.takePhoto);
    }

}
