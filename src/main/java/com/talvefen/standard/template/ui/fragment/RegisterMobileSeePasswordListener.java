/*
 * Forwards a tap to its RegisterMobileFragment's onButtonClick with the clicked view, the same
 * entry point the validate and register listeners use.
 */
package com.talvefen.standard.template.ui.fragment;

import android.view.View;

class RegisterMobileSeePasswordListener implements View.OnClickListener {
    private final RegisterMobileFragment owner;

    RegisterMobileSeePasswordListener(RegisterMobileFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onButtonClick(view);
    }
}
