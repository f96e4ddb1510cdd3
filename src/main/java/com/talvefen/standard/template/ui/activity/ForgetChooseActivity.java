/*
 * Switches between a password reset by mobile and one by e-mail. The showingEmail flag picks the
 * fragment, and each right-header click flips the flag and swaps in a fresh fragment.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

import com.talvefen.standard.template.ui.fragment.AnnotatedForgetEmailFragment;
import com.talvefen.standard.template.ui.fragment.ForgetMobileFragment;
import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.annotations.EActivity;

/**
 * Hosts the password reset by mobile (shown first) and by e-mail; the right header text switches them.
 */
@EActivity(R.layout.activity_forget_choose)
public class ForgetChooseActivity extends BaseActivity {

    /**
     * False at start, so the mobile fragment is shown first.
     */
    boolean showingEmail;

    @Override
    protected void onInitData() {
        showTitle(R.string.forget_title);
        showFragment();
    }

    @Override
    public void onRightClick(View v) {
        showingEmail = !showingEmail;
        showFragment();
    }

    void showFragment() {
        // The right text names the other option, the one the next click switches to.
        rightText.setText(showingEmail ? R.string.by_mobile : R.string.by_email);
        // replace removes the old fragment, so every switch builds a new one that starts with
        // empty fields.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, showingEmail
                ? AnnotatedForgetEmailFragment.newBuilder().build() : ForgetMobileFragment.builder().build()).commit();
    }
}
