/*
 * Validates the account and password fields, then sends userAgent.login with the chosen area code
 * behind a loading dialog. The result arrives through the ApiListener callbacks, which are
 * registered in onInitData and removed in onDestroy. At start the area comes from saved
 * preferences or the app default, and the country picker's result can replace it. A successful
 * response carrying a token is saved as the session before the main screen opens. A response
 * without a token, or a failure, shows the server's error message.
 */
package com.talvefen.standard.template.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.talvefen.sdk.bean.Account;
import com.talvefen.sdk.util.AccountUtil;
import com.talvefen.sdk.util.JsonUtil;
import com.talvefen.sdk.util.PreferenceUtil;
import com.talvefen.sdk.volley.ApiListener;
import com.talvefen.standard.template.ui.widget.countryview.CountryActivity;
import com.talvefen.standard.template.util.AppUtil;
import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * Login with account and password. On success the token and account are saved and the main
 * screen replaces every screen below.
 */
@EActivity(R.layout.activity_login)
public class LoginActivity extends BaseActivity implements ApiListener {

    /**
     * Matched in onActivityResult to recognise the country picker's reply.
     */
    static final int REQUEST_COUNTRY = 1;

    @ViewById(R.id.et_account)
    EditText accountEdit;

    @ViewById(R.id.et_password)
    EditText passwordEdit;

    @ViewById(R.id.tv_area_code)
    TextView areaCodeView;

    @ViewById(R.id.tv_country)
    TextView countryView;

    /** The area code picked, sent with a mobile number. */
    String areaCode;

    /**
     * Kept from the moment the request is sent, because the success callback receives only the
     * response text and needs both values to build the saved Account.
     */
    private String loginAccount;
    private String loginPassword;

    @Override
    protected void onInitData() {
        // A root screen: the title is set without showing the back button.
        setTitleText(R.string.login_title);
        userAgent.registerAPIListener(this);
        Account account = AccountUtil.getAccount(this);
        if (account != null) {
            accountEdit.setText(account.getUserName());
        }
        // Saved preferences win. area_code falls back to AppUtil's default, and area_name falls
        // back to the country looked up for that code.
        String code = PreferenceUtil.getString(this, "area_code", AppUtil.getDefaultCode());
        showArea(PreferenceUtil.getString(this, "area_name", AppUtil.getCountryByKey(this, code)), code);
    }

    @Override
    protected void onDestroy() {
        if (userAgent != null) {
            userAgent.unRegisterAPIListener(this);
        }
        super.onDestroy();
    }

    void showArea(String name, String code) {
        areaCode = code;
        countryView.setText(name);
        // The code is shown with a leading plus, so code 86 displays as +86, while areaCode keeps
        // the bare digits for the login call.
        areaCodeView.setText("+" + code);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                doLogin();
                break;
            case R.id.tv_register:
                RegisterChooseActivity_.intent(this).start();
                break;
            case R.id.tv_forget:
                ForgetChooseActivity_.intent(this).start();
                break;
            case R.id.tv_area_code:
            case R.id.tv_country:
                startActivityForResult(new Intent(this, CountryActivity.class), REQUEST_COUNTRY);
                break;
            default:
                break;
        }
    }

    void doLogin() {
        String account = accountEdit.getText().toString().trim();
        // The password is not trimmed, so leading or trailing spaces are part of it. The account
        // is trimmed.
        String password = passwordEdit.getText().toString();
        if (TextUtils.isEmpty(account)) {
            showToast(R.string.login_account_empty);
        } else if (TextUtils.isEmpty(password)) {
            showToast(R.string.login_password_empty);
        } else {
            loginAccount = account;
            loginPassword = password;
            showLoading(getString(R.string.app_loading));
            userAgent.login(account, password, areaCode);
        }
    }

    void onWeChatClick(View v) {
        startActivity(new Intent(this, WeChatLoginActvity.class));
    }

    void onPasswordVisibilityChanged(CompoundButton button, boolean isChecked) {
        showPassword(passwordEdit, isChecked);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing result intent leaves the current area unchanged.
        if (requestCode == REQUEST_COUNTRY && resultCode == Activity.RESULT_OK && data != null) {
            showArea(data.getStringExtra("countryName"), data.getStringExtra("countryNumber"));
        }
    }

    @Override
    public void OnFetchDataSuccess(int method, int code, String result) {
        // Callbacks for any other method code return at once, so they neither hide the loading
        // dialog nor show a toast.
        if (method != 2101) {
            return;
        }
        hideLoading();
        String token = JsonUtil.parseToken(result);
        // A success callback without a token still counts as a failed login and shows the parsed
        // error message.
        if (TextUtils.isEmpty(token)) {
            showToast(JsonUtil.parseErrorMessage(result));
            return;
        }
        saveSession(new Account(loginAccount, loginPassword, token, "", "", "false"));
        // Login may sit on top of an old main screen (after logout), so the task starts anew.
        openMainClearingTask();
    }

    @Override
    public void OnFetchDataFailed(int method, Throwable error, String response) {
        if (method == 2101) {
            hideLoading();
            showToast(JsonUtil.parseErrorMessage(response));
        }
    }
}
