/*
 * Completes a third-party sign-in using the provider's openId and access token from the launching
 * intent. It either logs an existing account in with a password or binds a new account with a
 * username and password. onOkClick sends the request through userAgent, and the reply comes back
 * to OnFetchDataSuccess or OnFetchDataFailed because onInitData registers this activity as the
 * listener and onDestroy removes it. When a reply carries a token, the account and token are
 * stored and the activity finishes with RESULT_OK; otherwise a toast is shown and the user can try
 * again.
 */
package com.talvefen.standard.template.ui.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.talvefen.sdk.bean.Account;
import com.talvefen.sdk.config.Configuration;
import com.talvefen.sdk.util.AccountUtil;
import com.talvefen.sdk.util.AppUtil;
import com.talvefen.sdk.util.JsonUtil;
import com.talvefen.sdk.volley.ApiListener;
import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;
import org.json.JSONObject;

@EActivity(R.layout.activity_3p_loginregister)
public class LoginOrRegister3PActivity extends BaseActivity implements ApiListener {

    @ViewById
    EditText userNameInput;

    @ViewById
    EditText passwordInput;

    @ViewById
    RelativeLayout userNameLayout;

    @ViewById
    Button okButton;

    @Extra
    String accessToken;

    @Extra
    String openId;

    @Extra
    int thirdPartyId;

    @Extra
    boolean isRegistered;

    @Override
    protected void onInitData() {
        // isRegistered chooses the mode. In login mode only the password is asked and the username
        // row is hidden. In registration mode both fields are shown, and onOkClick then calls
        // bind3p with the username.
        showTitle(isRegistered ? R.string.p3_login_title : R.string.p3_register_title);
        userNameLayout.setVisibility(isRegistered ? View.GONE : View.VISIBLE);

        userAgent.registerAPIListener(this);
    }

    @Click(R.id.ok3p)
    void onOkClick(View v) {
        if (isRegistered) {
            userAgent.login3p(thirdPartyId, openId, passwordInput.getText().toString(), this);
        } else {
            userAgent.bind3p(thirdPartyId, openId, passwordInput.getText().toString(),
                    userNameInput.getText().toString(), accessToken, this);
        }

        AppUtil.hideKeyboard(this, userNameInput);
        AppUtil.hideKeyboard(this, passwordInput);

        // The loading indicator stays up until one of the two API callbacks hides it.
        showLoading(getString(R.string.app_loading));
    }


    @Override
    protected void onDestroy() {
        userAgent.unRegisterAPIListener(this);
        super.onDestroy();
    }


    @Override
    public void OnFetchDataSuccess(int what, int code, String response) {
        hideLoading();

        String token = JsonUtil.parseToken(response);
        String userName = parseUserName(response);
        // An empty or missing token counts as a failed sign-in even though the request itself
        // succeeded, so the screen stays open for another attempt.
        if (TextUtils.isEmpty(token)) {
            hideLoading();
            showToast(R.string.p3_login_fail);
        } else {
            // userName is null when parseUserName fails. The stored password is the one typed on
            // this screen.
            AccountUtil.saveAccount(this, new Account(userName, passwordInput.getText().toString(), token, openId, "", "true"));

            Configuration.setToken(token);

            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    public String parseUserName(String json) {
        String result = null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONObject jsonObjectData = jsonObject.optJSONObject("result_data");
            // If result_data is missing, optJSONObject returns null and this call throws; the
            // catch turns that into a null result. For {"result_data":{"user_name":"demo"}} the
            // result is "demo", and a missing user_name gives an empty string.
            result = jsonObjectData.optString("user_name");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    @Override
    public void OnFetchDataFailed(int what, Throwable ex, String response) {
        hideLoading();
        showToast(JsonUtil.parseErrorMessage(response));
    }
}
