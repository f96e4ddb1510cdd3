/*
 * Countdown callback whose onFinish does nothing, so the countdown ends with no follow-up action
 * on the fragment.
 */
package com.talvefen.standard.template.ui.fragment;

import com.talvefen.standard.template.util.CountdownButtonHelper;

class EmptyCallback implements CountdownButtonHelper.CountdownCallback {
    private final BaseRegisterMobileFragment owner;

    EmptyCallback(BaseRegisterMobileFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFinish() {
    }
}
