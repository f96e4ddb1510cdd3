/*
 * Routes clicks on the forget-email cancel button to the fragment's onCancelClick; the clicked
 * view is not passed on.
 */
package com.talvefen.standard.template.ui.fragment;

import android.view.View;

class CancelClickListener2 implements View.OnClickListener {
    final AnnotatedForgetEmailFragment fragment;

    CancelClickListener2(AnnotatedForgetEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onCancelClick();
    }
}
