package com.talvefen.standard.template.ui.fragment;

import android.view.View;

/**
 * Forwards the feedback row click. onMenuClick picks the screen by view id.
 */
class FeedbackClickListener implements View.OnClickListener {
    final MineFragment_ outer;

    FeedbackClickListener(MineFragment_ paramMineFragment_) {
        this.outer = paramMineFragment_;
    }

    @Override
    public void onClick(View paramView) {
        this.outer.onMenuClick(paramView);
    }
}
