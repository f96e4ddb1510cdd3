/*
 * Forwards clicks on the header's left button to the device list fragment's handleHeaderClick,
 * where the id selects the QR scan path.
 */
package com.talvefen.standard.template.ui.fragment;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final AnnotatedDeviceListFragment fragment;

    BackClickListener(AnnotatedDeviceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.handleHeaderClick(v);
    }
}
