package com.talvefen.standard.template.ui.fragment;

import android.view.View;

/**
 * Sends clicks on btn_register to the owner's shared onButtonClick, passing the view.
 */
class ForgetMobileRegisterListener implements View.OnClickListener {
    private final ForgetMobileFragment owner;

    ForgetMobileRegisterListener(ForgetMobileFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onButtonClick(view);
    }
}
