// Stand-in for the maker SDK's user agent: account calls answered by CloudStandIn (ids in CloudStandIn).
package com.talvefen.sdk.api.v2.agent;

import android.content.Context;

import com.talvefen.sdk.callback.ResultCallback;
import com.talvefen.sdk.volley.ApiListener;

import java.io.File;

public class UserAgent extends BaseAgent {

    public UserAgent(Context context) {
        super(context);
    }

    /** 2101 {"code":0,"message":"ok","token":"...","result_data":{user}}; areaCode goes with a mobile number. */
    public void login(String account, String password, String areaCode) {
        deliver(2101, CloudStandIn.login(account, password, areaCode));
    }

    /** 2102; type 1 register, 2 reset password, 3 third party. */
    public void getVerifyCode(String phoneOrEmail, String areaCode, int type) {
        deliver(2102, CloudStandIn.verifyCode(phoneOrEmail, areaCode, type));
    }

    /** 2103, answers like login. */
    public void registerByMobile(String phone, String code, String password, String areaCode) {
        deliver(2103, CloudStandIn.registerByMobile(phone, code, password, areaCode));
    }

    /** 2104, answers like login. */
    public void registerByEmail(String email, String password) {
        deliver(2104, CloudStandIn.registerByEmail(email, password));
    }

    /** 2105 to the callback, then to the listeners. */
    public void uploadAvatar(File file, String nickname, final ResultCallback callback) {
        final CloudStandIn.Answer answer = CloudStandIn.uploadAvatar(file, nickname);
        CloudStandIn.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    if (answer.ok) {
                        callback.onSuccess();
                    } else {
                        callback.onFail(answer.message);
                    }
                }
            }
        });
        deliver(2105, answer);
    }

    /** 2106. */
    public void resetPasswordByMobile(String phone, String code, String newPassword, String areaCode) {
        deliver(2106, CloudStandIn.resetPasswordByMobile(phone, code, newPassword, areaCode));
    }

    /** 2107: "sends" a reset mail (its code is kept, see CloudStandIn.lastCode). */
    public void resetPasswordByEmail(String email) {
        deliver(2107, CloudStandIn.resetPasswordByEmail(email));
    }

    /** 2108, for the logged-in user. */
    public void changePassword(String oldPassword, String newPassword) {
        deliver(2108, CloudStandIn.changePassword(oldPassword, newPassword));
    }

    /** 2109, for the logged-in user. */
    public void updateNickname(String nickname) {
        deliver(2109, CloudStandIn.updateNickname(nickname));
    }

    /** 2110. */
    public void submitFeedback(String content) {
        deliver(2110, CloudStandIn.submitFeedback(content));
    }

    /** 3203 [{"platform","open_id"}] of the logged-in user. */
    public void get3PList() {
        deliver(3203, CloudStandIn.thirdPartyList());
    }

    /** 3204. */
    public void unbindThirdParty(String platform) {
        deliver(3204, CloudStandIn.unbindThirdParty(platform));
    }

    /** 3205, always a failure body: 30118 bound (with a token) or 30117 not bound. */
    public void checkThirdParty(String platform, String openId) {
        deliver(3205, CloudStandIn.checkThirdParty(platform, openId));
    }

    /** Logs in the account bound to openId with its password; to the given listener only. */
    public void login3p(int thirdPartyId, String openId, String password, ApiListener listener) {
        deliver(3201, CloudStandIn.login3p(thirdPartyId, openId, password), listener);
    }

    /** Binds openId to the account userName (created when new); to the given listener only. */
    public void bind3p(int thirdPartyId, String openId, String password, String userName, String accessToken, ApiListener listener) {
        deliver(3202, CloudStandIn.bind3p(thirdPartyId, openId, password, userName), listener);
    }
}
