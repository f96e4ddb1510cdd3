/*
 * Forwards a tap on the validate button to its RegisterMobileFragment's onButtonClick, passing
 * along the clicked view.
 */
package com.talvefen.standard.template.ui.fragment;

import android.view.View;

class RegisterMobileValidateListener implements View.OnClickListener {
    private final RegisterMobileFragment owner;

    RegisterMobileValidateListener(RegisterMobileFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onButtonClick(view);
    }
}
