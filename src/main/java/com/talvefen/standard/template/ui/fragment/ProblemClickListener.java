/*
 * Forwards a click on the common-problem row to MineFragment_.onMenuClick, which opens the screen
 * matching that view's id.
 */
package com.talvefen.standard.template.ui.fragment;

import android.view.View;

class ProblemClickListener implements View.OnClickListener {
    final MineFragment_ fragment;

    ProblemClickListener(MineFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onMenuClick(view);
    }
}
