/*
 * Routes clicks on the forget-email submit button to the fragment's onSubmitClick, passing the
 * clicked view along.
 */
package com.talvefen.standard.template.ui.fragment;

import android.view.View;

class SubmitClickListener2 implements View.OnClickListener {
    final AnnotatedForgetEmailFragment fragment;

    SubmitClickListener2(AnnotatedForgetEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onSubmitClick(v);
    }
}
