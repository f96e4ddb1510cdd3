/*
 * Keeps one flag, showingEmail, which decides both the registration fragment that fills
 * fragment_container and what the right header text offers. onInitData shows the mobile form, and
 * each right-header click flips the flag and replaces the fragment.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

import com.talvefen.standard.template.ui.fragment.RegisterEmailFragment;
import com.talvefen.standard.template.ui.fragment.RegisterMobileFragment;
import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.annotations.EActivity;

/**
 * Hosts registration by mobile (shown first) and by e-mail; the right header text switches them.
 */
@EActivity(R.layout.activity_register_choose)
public class RegisterChooseActivity extends BaseActivity {

    boolean showingEmail;

    @Override
    protected void onInitData() {
        showTitle(R.string.register_title);
        showFragment();
    }

    @Override
    public void onRightClick(View v) {
        showingEmail = !showingEmail;
        showFragment();
    }

    void showFragment() {
        // The label names the other mode: while e-mail is shown it offers by_mobile, and the
        // reverse.
        rightText.setText(showingEmail ? R.string.by_mobile : R.string.by_email);
        // Each switch builds a new fragment and replace removes the one in the container, so text
        // typed in the previous form does not appear in the new one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, showingEmail
                ? RegisterEmailFragment.builder().build() : RegisterMobileFragment.builder().build()).commit();
    }
}
