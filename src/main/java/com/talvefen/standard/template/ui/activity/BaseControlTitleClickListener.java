/*
 * Routes each click to the held BaseControlActivity_'s onTitleClick; the clicked view itself is
 * not passed on.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

class BaseControlTitleClickListener
    implements View.OnClickListener
{

    final BaseControlActivity_ activity;

    BaseControlTitleClickListener(BaseControlActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onTitleClick();
    }

}
