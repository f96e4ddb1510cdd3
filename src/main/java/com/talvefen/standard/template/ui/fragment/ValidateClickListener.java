/*
 * Forwards a tap on the validate button to its ForgetMobileFragment's onButtonClick, passing along
 * the clicked view.
 */
package com.talvefen.standard.template.ui.fragment;

import android.view.View;

class ValidateClickListener implements View.OnClickListener {
    private final ForgetMobileFragment owner;

    ValidateClickListener(ForgetMobileFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onButtonClick(view);
    }
}
