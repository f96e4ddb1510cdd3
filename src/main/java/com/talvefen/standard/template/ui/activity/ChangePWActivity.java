/*
 * onRightClick checks the inputs and sends the old and new passwords to the user agent. Only the
 * success answer of type 2108 closes the screen, after a confirmation toast. Any failure hides the
 * loading dialog and shows the response's message, leaving the screen open.
 */
package com.talvefen.standard.template.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.talvefen.sdk.util.ResponseUtil;
import com.talvefen.sdk.volley.ApiListener;
import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * Changes the password with the old one; the right header text submits.
 */
@EActivity(R.layout.activity_change_pw)
public class ChangePWActivity extends BaseActivity implements ApiListener {

    @ViewById(R.id.et_old_password)
    EditText oldPasswordEdit;

    @ViewById(R.id.et_new_password)
    EditText newPasswordEdit;

    @ViewById(R.id.et_confirm_password)
    EditText confirmPasswordEdit;

    @Override
    protected void onInitData() {
        showTitle(R.string.change_password);
        rightText.setText(R.string.save);
        userAgent.registerAPIListener(this);
    }

    @Override
    public void onRightClick(View v) {
        // Passwords are not trimmed, so leading or trailing spaces count as characters.
        String oldPassword = oldPasswordEdit.getText().toString();
        String newPassword = newPasswordEdit.getText().toString();
        if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword)) {
            showToast(R.string.password_empty);
        } else if (!newPassword.equals(confirmPasswordEdit.getText().toString())) {
            showToast(R.string.password_not_match);
        } else {
            showLoading(getString(R.string.app_loading));
            userAgent.changePassword(oldPassword, newPassword);
        }
    }

    @Override
    public void OnFetchDataSuccess(int type, int result, String response) {
        // Success answers of other types are ignored and leave the loading dialog showing.
        if (type == 2108) {
            hideLoading();
            showToast(R.string.change_password_ok);
            finish();
        }
    }

    @Override
    public void OnFetchDataFailed(int type, Throwable error, String response) {
        hideLoading();
        showToast(ResponseUtil.getMessage(response));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        userAgent.unRegisterAPIListener(this);
    }
}
