/*
 * Collects phone, code and password, asks userAgent first for a code and then to register, and
 * turns the ApiListener callbacks into toasts, a countdown on the code button or closing the
 * activity. The area code comes from preferences in initViews, can be replaced by
 * CountryActivity's result, and goes with both requests. Callbacks arrive only between initViews
 * and onDestroyView. Subclasses change the code type through verifyType and reuse onButtonClick,
 * checkCodeAndPassword and togglePassword.
 */
package com.talvefen.standard.template.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.talvefen.sdk.util.JsonUtil;
import com.talvefen.sdk.util.PreferenceUtil;
import com.talvefen.sdk.volley.ApiListener;
import com.talvefen.standard.template.ui.activity.BaseActivity;
import com.talvefen.standard.template.ui.widget.countryview.CountryActivity;
import com.talvefen.standard.template.util.AppUtil;
import com.talvefen.standard.template.util.CountdownButtonHelper;
import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * Registration by mobile: a code is sent to the phone (the button then counts down), and the phone,
 * code and password create the account. The area code comes from CountryActivity.
 */
@EFragment(R.layout.fragment_register_mobile)
public class BaseRegisterMobileFragment extends BaseFragment implements ApiListener {

    /**
     * Request code that onActivityResult matches before accepting a picked country.
     */
    static final int REQUEST_COUNTRY = 1;

    @ViewById(R.id.btn_validate)
    Button validateButton;

    @ViewById
    EditText validateMessageEdit;

    @ViewById
    EditText mobileNumberEdit;

    @ViewById
    EditText registerPWEdit;

    @ViewById(R.id.tv_area_code)
    TextView areaCodeText;

    /**
     * The label always shows it with a "+" in front.
     */
    String areaCode;

    void initViews() {
        // A saved area_code preference wins, and AppUtil.getDefaultCode() is used only when none
        // is saved.
        areaCode = PreferenceUtil.getString(context, "area_code", AppUtil.getDefaultCode());
        areaCodeText.setText("+" + areaCode);
        userAgent.registerAPIListener(this);
    }

    @Override
    public void onDestroyView() {
        userAgent.unRegisterAPIListener(this);
        super.onDestroyView();
    }

    /** The code type sent with getVerifyCode: 1 register. */
    int verifyType() {
        return 1;
    }

    @Click({R.id.btn_validate, R.id.btn_register, R.id.iv_see_password})
    void onButtonClick(View v) {
        String phone = mobileNumberEdit.getText().toString().trim();
        // The eye toggle is checked first so it works with an empty phone field, while every other
        // button needs a phone.
        if (v.getId() == R.id.iv_see_password) {
            togglePassword(registerPWEdit);
        } else if (phone.isEmpty()) {
            showToastResId(R.string.phone_empty);
        } else if (v.getId() == R.id.btn_validate) {
            // A code request shows no loading and makes no code or password check.
            userAgent.getVerifyCode(phone, areaCode, verifyType());
        } else if (checkCodeAndPassword()) {
            showLoading(getString(R.string.app_loading));
            userAgent.registerByMobile(phone, validateMessageEdit.getText().toString().trim(),
                    registerPWEdit.getText().toString(), areaCode);
        }
    }

    /**
     * Returns true only when both fields are filled; otherwise it toasts the first missing one,
     * code before password, and returns false.
     */
    boolean checkCodeAndPassword() {
        if (validateMessageEdit.getText().toString().trim().isEmpty()) {
            showToastResId(R.string.code_empty);
        } else if (registerPWEdit.getText().toString().isEmpty()) {
            showToastResId(R.string.reg_password_empty);
        } else {
            return true;
        }
        return false;
    }

    /** Shows a masked password in plain text and a plain one masked. */
    static void togglePassword(EditText edit) {
        BaseActivity.showPassword(edit, edit.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Click(R.id.tv_area_code)
    void onAreaCodeClick() {
        startActivityForResult(new Intent(context, CountryActivity.class), REQUEST_COUNTRY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result for another request leaves the area code unchanged, and a
        // new code is not written back to preferences here.
        if (requestCode == REQUEST_COUNTRY && resultCode == Activity.RESULT_OK) {
            areaCode = data.getStringExtra("countryNumber");
            areaCodeText.setText("+" + areaCode);
        }
    }

    @Override
    public void OnFetchDataSuccess(int what, int code, String response) {
        hideLoading();
        // what 2102 gets the code-sent toast and a countdown; any other success ends the flow,
        // with 2103 shown as register_success and everything else as reset_success.
        if (what == 2102) {
            showToastResId(R.string.code_sent);
            // A new helper is made for every code sent, started with the countdown_format text, 60
            // and 1.
            CountdownButtonHelper helper = new CountdownButtonHelper(validateButton,
                    getString(R.string.countdown_format), 60, 1);
            helper.setCallback(new EmptyCallback(this));
            helper.startCountdown();
        } else {
            showToastResId(what == 2103 ? R.string.register_success : R.string.reset_success);
            getActivity().finish();
        }
    }

    @Override
    public void OnFetchDataFailed(int what, Throwable ex, String response) {
        hideLoading();
        showToast(JsonUtil.parseErrorMessage(response));
    }
}
