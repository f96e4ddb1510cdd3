/*
 * Forwards clicks on the virtual experience button to handleHeaderClick, which answers that id
 * only with a not-supported toast.
 */
package com.talvefen.standard.template.ui.fragment;

import android.view.View;

class VirtualExperienceClickListener implements View.OnClickListener {
    final AnnotatedDeviceListFragment fragment;

    VirtualExperienceClickListener(AnnotatedDeviceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.handleHeaderClick(v);
    }
}
