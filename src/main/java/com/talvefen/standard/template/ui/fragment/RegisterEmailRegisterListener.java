/*
 * Forwards a tap to its RegisterEmailFragment's onButtonClick, passing along the view that was
 * clicked.
 */
package com.talvefen.standard.template.ui.fragment;

import android.view.View;

class RegisterEmailRegisterListener implements View.OnClickListener {
    private final RegisterEmailFragment owner;

    RegisterEmailRegisterListener(RegisterEmailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onButtonClick(view);
    }
}
