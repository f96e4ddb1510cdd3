/*
 * Click listener that forwards every tap to its ForgetMobileFragment's onCancelClick, ignoring
 * which view was tapped.
 */
package com.talvefen.standard.template.ui.fragment;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    private final ForgetMobileFragment owner;

    CancelClickListener(ForgetMobileFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onCancelClick();
    }
}
