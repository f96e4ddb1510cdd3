/*
 * Routes each click to the held ChangeNickNameActivity_'s onRightClick, passing the clicked view
 * through unchanged.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

class ChangeNickNameViewClickListener
    implements View.OnClickListener
{

    final ChangeNickNameActivity_ activity;

    ChangeNickNameViewClickListener(ChangeNickNameActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onRightClick(view);
    }

}
