/*
 * Forwards clicks on the header's right button to the device list fragment's handleHeaderClick,
 * which branches on the clicked view's id.
 */
package com.talvefen.standard.template.ui.fragment;

import android.view.View;

class AddDeviceClickListener implements View.OnClickListener {
    final AnnotatedDeviceListFragment fragment;

    AddDeviceClickListener(AnnotatedDeviceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.handleHeaderClick(v);
    }
}
