package com.talvefen.standard.template.ui.fragment;

import android.view.View;

/**
 * Forwards the about row click. onMenuClick picks the screen by id.
 */
class AboutClickListener implements View.OnClickListener {
    final MineFragment_ outer;

    AboutClickListener(MineFragment_ paramMineFragment_) {
        this.outer = paramMineFragment_;
    }

    @Override
    public void onClick(View paramView) {
        this.outer.onMenuClick(paramView);
    }
}
