/*
 * Forwards a tap on the submit view to its ForgetMobileFragment's onButtonClick, passing along the
 * clicked view.
 */
package com.talvefen.standard.template.ui.fragment;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    private final ForgetMobileFragment owner;

    SubmitClickListener(ForgetMobileFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onButtonClick(view);
    }
}
