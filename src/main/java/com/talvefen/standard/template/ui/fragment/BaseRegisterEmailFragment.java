/*
 * Checks the address against the platform e-mail pattern and that a password was typed, then calls
 * registerByEmail and reports the result. It hears userAgent results only while registered, from
 * initViews until onDestroyView. Success toasts and finishes the host activity, and failure shows
 * the parsed server message.
 */
package com.talvefen.standard.template.ui.fragment;

import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import com.talvefen.sdk.util.JsonUtil;
import com.talvefen.sdk.volley.ApiListener;
import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * Registration by e-mail and password.
 */
@EFragment(R.layout.fragment_register_email)
public class BaseRegisterEmailFragment extends BaseFragment implements ApiListener {

    @ViewById(R.id.passwdEdittext)
    EditText passwordEdit;

    @ViewById(R.id.emailEdittext)
    EditText emailEdit;

    void initViews() {
        userAgent.registerAPIListener(this);
    }

    @Override
    public void onDestroyView() {
        userAgent.unRegisterAPIListener(this);
        super.onDestroyView();
    }

    @Click(R.id.btn_register)
    void onButtonClick(View v) {
        String email = emailEdit.getText().toString().trim();
        // Checks run in order and stop at the first failure, so only one toast shows; e.g. an
        // empty address with an empty password reports only email_invalid.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            showToastResId(R.string.email_invalid);
        } else if (passwordEdit.getText().toString().isEmpty()) {
            showToastResId(R.string.reg_password_empty);
        } else {
            showLoading(getString(R.string.app_loading));
            // The password is not trimmed, so surrounding spaces are part of it and a password of
            // only spaces passes the empty check.
            userAgent.registerByEmail(email, passwordEdit.getText().toString());
        }
    }

    @Click(R.id.iv_see_password)
    void onSeePasswordClick(View v) {
        BaseRegisterMobileFragment.togglePassword(passwordEdit);
    }

    @Override
    public void OnFetchDataSuccess(int what, int code, String response) {
        hideLoading();
        showToastResId(R.string.register_success);
        getActivity().finish();
    }

    @Override
    public void OnFetchDataFailed(int what, Throwable ex, String response) {
        hideLoading();
        showToast(JsonUtil.parseErrorMessage(response));
    }
}
