/*
 * Action-sheet item listener that ignores the selected index and opens image selection through
 * PhotoUtil with the activity's context, its takePhoto object and the argument 1.
 */
package com.talvefen.standard.template.ui.activity;

import com.talvefen.standard.template.ui.dialog.ActionSheetDialog;
import com.talvefen.standard.template.util.PhotoUtil;

class UserInfoAvatarSheetListener implements ActionSheetDialog.ActionSheetItemListener {

    final UserInfoActivity activity;

    UserInfoAvatarSheetListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index) {
        PhotoUtil.selectImage(activity.context, activity.takePhoto, 1);
    }

}
