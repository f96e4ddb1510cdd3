/*
 * Reuses the mobile registration screen but sends code type 2 and adds a submit button that calls
 * resetPasswordByMobile. The answer arrives through the inherited OnFetchDataSuccess, which shows
 * reset_success for any result other than the code-sent and register ones and then closes the
 * activity.
 */
package com.talvefen.standard.template.ui.fragment;

import android.view.View;

import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;

/**
 * Password reset by mobile: the same code, countdown and area code as registration by mobile, then
 * the code and the new password reset the account's password.
 */
@EFragment(R.layout.fragment_forget_mobile)
public class BaseForgetMobileFragment extends BaseRegisterMobileFragment {

    /** The code type sent with getVerifyCode: 2 reset password. */
    @Override
    int verifyType() {
        return 2;
    }

    @Click({R.id.btn_submit, R.id.btn_validate, R.id.btn_register, R.id.iv_see_password})
    @Override
    void onButtonClick(View v) {
        String phone = mobileNumberEdit.getText().toString().trim();
        // Every id but btn_submit is handled by the parent's onButtonClick.
        if (v.getId() != R.id.btn_submit) {
            super.onButtonClick(v);
        } else if (phone.isEmpty()) {
            showToastResId(R.string.phone_empty);
        } else if (checkCodeAndPassword()) {
            showLoading(getString(R.string.app_loading));
            // Phone and code are trimmed, while the password is sent exactly as typed.
            userAgent.resetPasswordByMobile(phone, validateMessageEdit.getText().toString().trim(),
                    registerPWEdit.getText().toString(), areaCode);
        }
    }

    @Click(R.id.btn_register_cancel)
    void onCancelClick() {
        getActivity().finish();
    }
}
