/*
 * Sends a click on the feedback row to MineFragment_.onMenuClick, which picks the screen to open
 * from the clicked view's id.
 */
package com.talvefen.standard.template.ui.fragment;

import android.view.View;

class FeedbackClickListener implements View.OnClickListener {
    final MineFragment_ fragment;

    FeedbackClickListener(MineFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onMenuClick(view);
    }
}
