package com.talvefen.standard.template.ui.fragment;

import android.view.View;

/**
 * Forwards the user-info row click to onMenuClick, which branches on view id.
 */
class MineItemClickListener implements View.OnClickListener {
    final MineFragment_ outer;

    MineItemClickListener(MineFragment_ paramMineFragment_) {
        this.outer = paramMineFragment_;
    }

    @Override
    public void onClick(View paramView) {
        this.outer.onMenuClick(paramView);
    }
}
