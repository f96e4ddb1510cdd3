/*
 * Routes each click on its view to the held ChangeNickNameActivity_'s onTitleClick, dropping the
 * view argument.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

class ChangeNickNameTitleClickListener
    implements View.OnClickListener
{

    final ChangeNickNameActivity_ activity;

    ChangeNickNameTitleClickListener(ChangeNickNameActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onTitleClick();
    }

}
