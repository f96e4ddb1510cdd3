/*
 * Holds a BaseControlActivity_ and turns every click on its view into a call to that activity's
 * onLeftClick.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

class BaseControlLeftClickListener
    implements View.OnClickListener
{

    final BaseControlActivity_ activity;

    BaseControlLeftClickListener(BaseControlActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onLeftClick();
    }

}
