/*
 * Forwards a click to the activity's onLeftClick; the clicked view itself is not passed on.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

class BaseActivityThirdClickListener implements View.OnClickListener {
    final BaseActivity_ activity;

    BaseActivityThirdClickListener(BaseActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onLeftClick();
    }
}
