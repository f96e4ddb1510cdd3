package com.talvefen.standard.template.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.talvefen.sdk.bean.Account;
import com.talvefen.sdk.util.JsonUtil;
import com.talvefen.sdk.util.PreferenceUtil;
import com.talvefen.sdk.volley.ApiListener;
import com.talvefen.standard.template.ui.widget.countryview.CountryActivity;
import com.talvefen.standard.template.util.AppUtil;
import com.talvefen.standard.template.util.CountdownButtonHelper;
import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.annotations.CheckedChange;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

/**
 * Registers a new mobile account for a WeChat identity: the phone gets a code (the button counts
 * down), the account is created with the code and password, then the identity is bound to it and
 * the user goes on signed in.
 */
@EActivity(R.layout.activity_register_for3q_or_bind)
public class RegisterFor3qOrBind extends BaseActivity implements ApiListener {

    static final int REQUEST_COUNTRY = 1;

    @ViewById
    EditText mobileNumberEdit;

    @ViewById
    EditText validateMessageEdit;

    @ViewById(R.id.registerPWEdit)
    EditText passwordEdit;

    @ViewById(R.id.tv_area_code)
    TextView areaCodeText;

    @ViewById(R.id.btn_validate)
    Button validateButton;

    @ViewById(R.id.cb_show_password)
    CheckBox showPasswordCheck;

    @Extra
    String openId;

    @Extra
    String unionId;

    String areaCode;

    @Override
    protected void onInitData() {
        showTitle(R.string.register_3p_title);
        areaCode = PreferenceUtil.getString(this, "area_code", AppUtil.getDefaultCode());
        areaCodeText.setText("+" + areaCode);
        userAgent.registerAPIListener(this);
    }

    @Override
    protected void onDestroy() {
        userAgent.unRegisterAPIListener(this);
        super.onDestroy();
    }

    @Click({R.id.btn_validate, R.id.btn_submit, R.id.tv_area_code, R.id.btn_register_cancel, R.id.iv_clear_phone})
    void onButtonClick(View v) {
        String phone = mobileNumberEdit.getText().toString().trim();
        if (v.getId() == R.id.tv_area_code) {
            startActivityForResult(new Intent(this, CountryActivity.class), REQUEST_COUNTRY);
        } else if (v.getId() == R.id.btn_register_cancel) {
            finish();
        } else if (v.getId() == R.id.iv_clear_phone) {
            mobileNumberEdit.setText("");
        } else if (phone.isEmpty()) {
            showToast(R.string.phone_empty);
        } else if (v.getId() == R.id.btn_validate) {
            // Type 3: a code for a third-party account.
            userAgent.getVerifyCode(phone, areaCode, 3);
        } else if (validateMessageEdit.getText().toString().trim().isEmpty()) {
            showToast(R.string.code_empty);
        } else if (passwordEdit.getText().toString().isEmpty()) {
            showToast(R.string.reg_password_empty);
        } else {
            showLoading(getString(R.string.app_loading));
            userAgent.registerByMobile(phone, validateMessageEdit.getText().toString().trim(),
                    passwordEdit.getText().toString(), areaCode);
        }
    }

    @CheckedChange(R.id.cb_show_password)
    void onCheckChanged(CompoundButton button, boolean checked) {
        showPassword(passwordEdit, checked);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_COUNTRY && resultCode == RESULT_OK) {
            areaCode = data.getStringExtra("countryNumber");
            areaCodeText.setText("+" + areaCode);
        }
    }

    @Override
    public void OnFetchDataSuccess(int what, int code, String response) {
        if (what == 2102) {
            showToast(R.string.code_sent);
            CountdownButtonHelper helper = new CountdownButtonHelper(validateButton,
                    getString(R.string.countdown_format), 60, 1);
            helper.setCallback(new RegisterFor3qOrBindCallback(this));
            helper.startCountdown();
        } else if (what == 2103) {
            // The account exists now; binding the identity to it signs in (to this listener only).
            userAgent.bind3p(2, openId, passwordEdit.getText().toString(),
                    mobileNumberEdit.getText().toString().trim(), null, this);
        } else {
            hideLoading();
            String token = JsonUtil.parseToken(response);
            saveSession(new Account(mobileNumberEdit.getText().toString().trim(),
                    passwordEdit.getText().toString(), token, openId, unionId, "true"));
            PreferenceUtil.putString(this, "open-id", openId);
            openMainClearingTask();
        }
    }

    @Override
    public void OnFetchDataFailed(int what, Throwable ex, String response) {
        hideLoading();
        showToast(JsonUtil.parseErrorMessage(response));
    }
}
