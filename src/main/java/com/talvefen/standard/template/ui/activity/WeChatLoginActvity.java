/*
 * Signs a user in with WeChat through the Umeng social SDK. onCreate sets up the WeChat handler
 * and starts OAuth verification at once, registers for userAgent API callbacks and shows a
 * progress dialog. The login outcome arrives as a failed fetch of type 3205, and its response code
 * picks one of three paths: save token and account then open MainActivity_ in a fresh task, open
 * the bind-or-register chooser with the WeChat ids, or toast the server message. onDestroy
 * unregisters the API listener and deletes the WeChat authorization.
 */
package com.talvefen.standard.template.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.talvefen.sdk.bean.Account;
import com.talvefen.sdk.config.Configuration;
import com.talvefen.sdk.util.AccountUtil;
import com.talvefen.sdk.util.JsonUtil;
import com.talvefen.sdk.util.Logger;
import com.talvefen.sdk.util.PreferenceUtil;
import com.talvefen.sdk.util.ResponseUtil;
import com.talvefen.sdk.util.ToastUtil;
import com.talvefen.sdk.volley.ApiListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;

public class WeChatLoginActvity extends BaseActivity implements ApiListener {

    /**
     * Umeng service obtained with the "com.umeng.login" descriptor; OAuth verification, platform
     * info and deauthorization all go through it.
     */
    private UMSocialService umengSocialService = UMServiceFactory.getUMSocialService("com.umeng.login");
    ProgressDialog progressDialog;
    /**
     * Both ids are read when the 3205 result arrives: stored in the account and preferences, or
     * passed to the bind chooser.
     */
    String wechatOpenId;
    String wechatUnionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
        initWeChatAndLogin();
        userAgent.registerAPIListener(this);
        showProgress();
    }

    void showProgress() {
        if (progressDialog == null) {
            // Built once and reused; every call resets the message and shows the same dialog
            // again.
            progressDialog = new ProgressDialog(this, 3);
        }
        progressDialog.setMessage("");
        progressDialog.show();
    }


    @Override
    public void hideLoading() {
        // Does nothing if the dialog was never created.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }


    private void authorize(SHARE_MEDIA platform) {
        showProgress();
        // The dialog is shown before OAuth starts; WeChatAuthListener receives this activity to
        // carry the flow on.
        umengSocialService.doOauthVerify(this, platform, new WeChatAuthListener(this));
    }


    private void initWeChatAndLogin() {
        String appID = "";
        UMWXHandler wxHandler = new UMWXHandler(this, appID,
                "");
        // Refresh-token use is switched off and the handler added to the SDK before authorization
        // starts, which needs the handler registered.
        wxHandler.setRefreshTokenAvailable(false);
        wxHandler.addToSocialSDK();
        authorize(SHARE_MEDIA.WEIXIN);
    }


    void fetchPlatformInfo(SHARE_MEDIA platform) {
        // Platform user info is requested through Umeng and delivered to WeChatUserInfoListener
        // bound to this activity.
        umengSocialService.getPlatformInfo(this, platform, new WeChatUserInfoListener(this));
    }

    private void cancelAuthorization(SHARE_MEDIA platform) {
        umengSocialService.deleteOauth(this, platform, new WeChatUnbindListener(this, platform));
    }


    @Override
    public void OnFetchDataSuccess(int type, int result, String response) {
        hideLoading();
    }

    @Override
    public void OnFetchDataFailed(int type, Throwable error, String response) {
        hideLoading();
        // Beyond hiding the dialog, only type 3205 is handled: the login result comes as a failure
        // with a code in the body.
        switch (type) {
            case 3205:
                try {
                    // parseObject throws on a body that is not JSON, jumping to the catch before
                    // finish, so the screen stays open.
                    JSON.parseObject(response);
                    // On this code the token goes into Configuration and preferences, the open id
                    // is saved, and an Account is built from user_name, token and both WeChat ids.
                    if (ResponseUtil.getCode(response) == 30118) {
                        Logger.info("wechat------access_token------>");
                        Configuration.setToken(ResponseUtil.getToken(response));
                        PreferenceUtil.saveToken(this, ResponseUtil.getToken(response));
                        PreferenceUtil.putString(this, "open-id", wechatOpenId);
                        AccountUtil.saveAccount(this, new Account(JsonUtil.getString(response, "user_name"), "",
                                ResponseUtil.getToken(response), wechatOpenId, wechatUnionId, "true"));
                        // NEW_TASK together with CLEAR_TASK leaves MainActivity_ alone in a new
                        // task, so back cannot return to the login screens.
                        MainActivity_.intent(this).flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).start();
                    } else if (ResponseUtil.getCode(response) == 30117) {
                        // jump to wechat bind and register activity
                        Register3qorBindChooseActivity_
                                .intent(this)
                                .openId(wechatOpenId).unionId(wechatUnionId).start();
                    } else {
                        ToastUtil.show(this, ResponseUtil.getMessage(response));
                    }
                    // Reached after any of the three branches, so every parsed response closes
                    // this screen.
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result coming back from an SSO client is passed to the Umeng handler registered for
        // that request code; codes with no handler are ignored.
        UMSsoHandler sso = umengSocialService.getConfig().getSsoHandler(requestCode);
        if (sso != null) {
            sso.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // API callbacks stop first; the WeChat authorization is then deleted, with the outcome
        // going to WeChatUnbindListener.
        userAgent.unRegisterAPIListener(this);
        cancelAuthorization(SHARE_MEDIA.WEIXIN);
    }
}
