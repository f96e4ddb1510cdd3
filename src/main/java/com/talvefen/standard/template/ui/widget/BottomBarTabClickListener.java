/*
 * Holds the bar and hands it the clicked view. BottomBar attaches a separate instance to each
 * child tab.
 */
package com.talvefen.standard.template.ui.widget;

import android.view.View;

/**
 * Forwards a tap on one of the bar's tabs to BottomBar.selectTab.
 */
class BottomBarTabClickListener implements View.OnClickListener {
    final BottomBar bar;

    BottomBarTabClickListener(BottomBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View view) {
        bar.selectTab(view);
    }
}
