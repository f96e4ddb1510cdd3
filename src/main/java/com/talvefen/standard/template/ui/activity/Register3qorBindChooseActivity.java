/*
 * The register button hands both extras on to RegisterFor3qOrBind and leaves this screen open. The
 * bind button passes only openId, with registered set to false, and waits for a result. Only
 * RESULT_OK for REQUEST_BIND opens the main screen on a cleared task, so a cancelled bind returns
 * here.
 */
package com.talvefen.standard.template.ui.activity;

import android.content.Intent;
import android.view.View;

import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

/**
 * A WeChat identity with no account yet: register a new account for it (RegisterFor3qOrBind) or
 * bind it to an existing one (LoginOrRegister3PActivity, which reports RESULT_OK).
 */
@EActivity(R.layout.activity_register3qor_bind_choose)
public class Register3qorBindChooseActivity extends BaseActivity {

    static final int REQUEST_BIND = 1;

    @Extra
    String openId;

    @Extra
    String unionId;

    @Override
    protected void onInitData() {
        showTitle(R.string.bind_choose_title);
    }

    @Click({R.id.btn_register_new, R.id.btn_bind_existing})
    void onButtonClick(View v) {
        // Any other id, which the @Click list limits to btn_bind_existing, takes the bind path.
        if (v.getId() == R.id.btn_register_new) {
            RegisterFor3qOrBind_.intent(this).openId(openId).unionId(unionId).start();
        } else {
            // 2 is WeChat, as in checkThirdParty("2", ...).
            LoginOrRegister3PActivity_.intent(this).thirdPartyId(2).openId(openId).registered(false)
                    .startForResult(REQUEST_BIND);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_BIND && resultCode == RESULT_OK) {
            openMainClearingTask();
        }
    }
}
