/*
 * Routes each click to the held BaseControlActivity_'s onRightClick, passing the clicked view
 * along as the argument.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

class BaseControlViewClickListener
    implements View.OnClickListener
{

    final BaseControlActivity_ activity;

    BaseControlViewClickListener(BaseControlActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onRightClick(view);
    }

}
