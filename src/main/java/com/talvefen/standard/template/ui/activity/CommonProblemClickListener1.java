/*
 * Sends a click on the problems screen's header title to the activity's onTitleClick; the clicked
 * view is not passed.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

/**
 * Forwards a click on the header title to onTitleClick.
 */
class CommonProblemClickListener1 implements View.OnClickListener {
    final CommonProblemActivity_ activity;

    CommonProblemClickListener1(CommonProblemActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onTitleClick();
    }
}
