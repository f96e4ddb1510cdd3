/*
 * Routes a click on the user-info row to MineFragment_.onMenuClick, which chooses the profile or
 * login screen from it.
 */
package com.talvefen.standard.template.ui.fragment;

import android.view.View;

class MineItemClickListener implements View.OnClickListener {
    final MineFragment_ fragment;

    MineItemClickListener(MineFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onMenuClick(view);
    }
}
