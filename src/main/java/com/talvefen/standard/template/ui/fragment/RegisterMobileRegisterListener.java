/*
 * Forwards a tap on the register button to its RegisterMobileFragment's onButtonClick, passing
 * along the clicked view.
 */
package com.talvefen.standard.template.ui.fragment;

import android.view.View;

class RegisterMobileRegisterListener implements View.OnClickListener {
    private final RegisterMobileFragment owner;

    RegisterMobileRegisterListener(RegisterMobileFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onButtonClick(view);
    }
}
