/*
 * Click listener that keeps the CommonProblemActivity_ it was built with and calls its onLeftClick
 * on every click, whichever view was clicked.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

/**
 * Forwards a click on the header's back button to onLeftClick.
 */
class CommonProblemClickListener2 implements View.OnClickListener {
    final CommonProblemActivity_ activity;

    CommonProblemClickListener2(CommonProblemActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onLeftClick();
    }
}
