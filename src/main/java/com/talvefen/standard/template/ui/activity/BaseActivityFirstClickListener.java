package com.talvefen.standard.template.ui.activity;

import android.view.View;

/**
 * Forwards a click to onTitleClick; the clicked view is not passed.
 */
class BaseActivityFirstClickListener implements View.OnClickListener {
    final BaseActivity_ activity;

    BaseActivityFirstClickListener(BaseActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onTitleClick();
    }
}
