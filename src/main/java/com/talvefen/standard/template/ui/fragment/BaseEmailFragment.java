/*
 * Checks the typed address locally, asks userAgent to mail a reset, and reports the cloud's answer
 * through the ApiListener callbacks. The fragment hears those callbacks only between
 * initEmailViews, which registers it, and onDestroyView, which unregisters it. Success toasts and
 * closes the host activity, while failure keeps it open with the parsed message.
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
 * Password reset by e-mail: the cloud sends a reset mail to the address typed.
 */
@EFragment(R.layout.fragment_forget_email)
public class BaseEmailFragment extends BaseFragment implements ApiListener {

    @ViewById(R.id.emailEdittext)
    EditText emailEditText;

    void initEmailViews() {
        // Until this runs the fragment is not registered, so it hears no result of a reset
        // request.
        userAgent.registerAPIListener(this);
    }

    @Override
    public void onDestroyView() {
        userAgent.unRegisterAPIListener(this);
        super.onDestroyView();
    }

    @Click(R.id.btn_submit)
    void onSubmitClick(View v) {
        String email = emailEditText.getText().toString().trim();
        // A malformed address only shows a toast, with no request sent and no loading shown.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            showToastResId(R.string.email_invalid);
        } else {
            showLoading(getString(R.string.app_loading));
            userAgent.resetPasswordByEmail(email);
        }
    }

    @Click(R.id.btn_register_cancel)
    void onCancelClick() {
        getActivity().finish();
    }

    @Override
    public void OnFetchDataSuccess(int what, int code, String response) {
        hideLoading();
        showToastResId(R.string.reset_mail_sent);
        getActivity().finish();
    }

    @Override
    public void OnFetchDataFailed(int what, Throwable ex, String response) {
        hideLoading();
        showToast(JsonUtil.parseErrorMessage(response));
    }
}
