/*
 * Click listener tied to one CommonProblemActivity_ when it is built; each click passes the
 * clicked view to onRightClick, so the handler can tell which view fired.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

/**
 * Forwards a click on the header's right view to onRightClick with that view.
 */
class CommonProblemClickListener3 implements View.OnClickListener {
    final CommonProblemActivity_ activity;

    CommonProblemClickListener3(CommonProblemActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onRightClick(view);
    }
}
