/*
 * Passes a click on its view straight to MineFragment_.onMenuClick, which chooses what to open
 * from the view's id.
 */
package com.talvefen.standard.template.ui.fragment;

import android.view.View;

class AboutClickListener implements View.OnClickListener {
    final MineFragment_ fragment;

    AboutClickListener(MineFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onMenuClick(view);
    }
}
