package com.talvefen.standard.template.ui.fragment;

import android.view.View;

/**
 * Sends clicks on btn_register_cancel to the owning fragment's onCancelClick.
 */
class CancelClickListener implements View.OnClickListener {
    private final com.talvefen.standard.template.ui.fragment.ForgetMobileFragment owner;

    CancelClickListener(com.talvefen.standard.template.ui.fragment.ForgetMobileFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onCancelClick();
    }
}
