/*
 * Forwards a tap to its RegisterEmailFragment's onSeePasswordClick, passing along the view that
 * was clicked.
 */
package com.talvefen.standard.template.ui.fragment;

import android.view.View;

class RegisterEmailSeePasswordListener implements View.OnClickListener {
    private final RegisterEmailFragment owner;

    RegisterEmailSeePasswordListener(RegisterEmailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onSeePasswordClick(view);
    }
}
