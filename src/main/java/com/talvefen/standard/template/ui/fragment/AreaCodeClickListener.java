/*
 * Forwards each click on the view it is set on to the owning mobile fragment's onAreaCodeClick,
 * holding nothing but that owner reference.
 */
package com.talvefen.standard.template.ui.fragment;

import android.view.View;

/**
 * Sends clicks on tv_area_code to the owner's onAreaCodeClick, which opens the country picker.
 */
class AreaCodeClickListener implements View.OnClickListener {
    private final BaseRegisterMobileFragment owner;

    AreaCodeClickListener(BaseRegisterMobileFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onAreaCodeClick();
    }
}
