/*
 * Forwards a tap to its ForgetMobileFragment's onButtonClick, passing along the view that was
 * clicked.
 */
package com.talvefen.standard.template.ui.fragment;

import android.view.View;

class SeePasswordListener implements View.OnClickListener {
    private final ForgetMobileFragment owner;

    SeePasswordListener(ForgetMobileFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onButtonClick(view);
    }
}
