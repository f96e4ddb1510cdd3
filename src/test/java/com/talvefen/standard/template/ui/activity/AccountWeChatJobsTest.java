/*
 * Drives the WeChat sign-in flows against CloudStandIn. It covers a bound identity reaching the
 * main screen, an unknown one reaching the register-or-bind choice, a refused authorization, and
 * both ways of attaching a new identity to an account. weChatLogin primes UMSocialService with the
 * identity to return and taps the login screen's WeChat button. chooseFor builds on that: it
 * checks the union id handed to the choice screen, then opens it with the same intent. Accounts
 * are stored in CloudStandIn with a "+1 " prefix, while the screens are typed the bare number.
 */
package com.talvefen.standard.template.ui.activity;

import static com.talvefen.standard.template.TestUi.click;
import static com.talvefen.standard.template.TestUi.follow;
import static com.talvefen.standard.template.TestUi.open;
import static com.talvefen.standard.template.TestUi.toast;
import static com.talvefen.standard.template.TestUi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.talvefen.sdk.api.v2.agent.CloudStandIn;
import com.talvefen.sdk.config.Configuration;
import com.talvefen.sdk.util.AccountUtil;
import com.talvefen.sdk.util.PreferenceUtil;
import com.talvefen.yazhi.airpurifying.R;
import com.umeng.socialize.controller.UMSocialService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AccountWeChatJobsTest {

    /**
     * The bare number the screens are typed; CloudStandIn calls always take it as "+1 " + ACCOUNT,
     * so both forms must stay in step.
     */
    static final String ACCOUNT = "13900000002";

    @Before
    public void setUp() {
        // Each test starts with no accounts, bindings or codes; without the reset a binding left
        // by one test would send another test's WeChat login straight to main.
        CloudStandIn.reset(RuntimeEnvironment.getApplication());
    }

    /**
     * getNextStartedActivity takes the intent off the shadow's queue, so a second call for the
     * same start sees null, and a null here fails with a NullPointerException rather than an
     * assertion message.
     */
    static void assertNext(Activity from, Class<?> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
    }

    /** Login's WeChat button, then the WeChat screen with the identity the stand-in hands over. */
    static WeChatLoginActvity weChatLogin(String openId) {
        // The union id is always "union-" plus the open id, e.g. "wx-3" gives "union-wx-3", and a
        // null open id gives a null union id, which is how the failed authorization case is
        // produced.
        UMSocialService.setNextIdentity(openId, openId == null ? null : "union-" + openId, "Nick");
        LoginActivity_ login = open(LoginActivity_.class, null);
        login.findViewById(R.id.btn_wechat).performClick();
        return follow(login, WeChatLoginActvity.class);
    }

    static Register3qorBindChooseActivity_ chooseFor(String openId) {
        WeChatLoginActvity weChat = weChatLogin(openId);
        // The choice screen must receive the union id derived in weChatLogin; reopening it with
        // this very intent keeps the openId extra that unknownIdentityGoesToRegisterOrBind reads
        // back.
        Intent next = shadowOf(weChat).getNextStartedActivity();
        assertEquals(Register3qorBindChooseActivity_.class.getName(), next.getComponent().getClassName());
        assertEquals("union-" + openId, next.getStringExtra("unionId"));
        return open(Register3qorBindChooseActivity_.class, next);
    }

    @Test
    public void boundIdentityLogsInToMain() {
        CloudStandIn.addAccount("+1 " + ACCOUNT, "pw");
        CloudStandIn.bindThirdParty("+1 " + ACCOUNT, "wx-1");
        WeChatLoginActvity weChat = weChatLogin("wx-1");
        assertNext(weChat, MainActivity_.class);
        assertTrue(weChat.isFinishing());
        // A successful login leaves a token, and the open id is kept in two places: the "open-id"
        // preference and the saved account.
        assertTrue(Configuration.getToken() != null);
        assertEquals("wx-1", PreferenceUtil.getString(weChat, "open-id", null));
        assertEquals("wx-1", AccountUtil.getAccount(weChat).getOpenId());
    }

    @Test
    public void unknownIdentityGoesToRegisterOrBind() {
        Register3qorBindChooseActivity_ choose = chooseFor("wx-2");
        assertEquals("wx-2", choose.getIntent().getStringExtra("openId"));
    }

    @Test
    public void failedAuthorizationToastsAndCallsNoAccount() {
        WeChatLoginActvity weChat = weChatLogin(null);
        // A null identity must stop at the toast, with no screen started and no token set.
        assertEquals("\u6388\u6743\u5931\u8d25", toast());
        assertNull(shadowOf(weChat).getNextStartedActivity());
        assertNull(Configuration.getToken());
    }

    @Test
    public void registerANewAccountForTheIdentityThenLoginWithIt() {
        Register3qorBindChooseActivity_ choose = chooseFor("wx-3");
        click(choose, R.id.btn_register_new);
        Intent next = shadowOf(choose).getNextStartedActivity();
        assertEquals("wx-3", next.getStringExtra("openId"));
        RegisterFor3qOrBind_ register = open(RegisterFor3qOrBind_.class, next);

        type(register, R.id.mobileNumberEdit, ACCOUNT);
        click(register, R.id.btn_validate);
        // Requesting a code disables the validate button; the code typed next is read from
        // CloudStandIn under the prefixed number.
        assertFalse(register.findViewById(R.id.btn_validate).isEnabled());
        type(register, R.id.validateMessageEdit, CloudStandIn.lastCode("+1 " + ACCOUNT));
        type(register, R.id.registerPWEdit, "pw3");
        click(register, R.id.cb_show_password);
        EditText password = (EditText) register.findViewById(R.id.registerPWEdit);
        // Checking the show-password box must drop the PasswordTransformationMethod so the typed
        // password is visible.
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(register, R.id.btn_submit);
        assertNext(register, MainActivity_.class);

        // Clearing the token and logging in with "wx-3" again shows that registering also bound
        // the identity, because this time the login goes straight to main.
        Configuration.setToken(null);
        assertNext(weChatLogin("wx-3"), MainActivity_.class);
    }

    @Test
    public void bindTheIdentityToAnExistingAccount() {
        CloudStandIn.addAccount("+1 " + ACCOUNT, "pw");
        Register3qorBindChooseActivity_ choose = chooseFor("wx-4");
        click(choose, R.id.btn_bind_existing);
        // The bind screen is started for a result, so its intent sits in the for-result queue, not
        // in the plain next-started one.
        ShadowActivity.IntentForResult request = shadowOf(choose).getNextStartedActivityForResult();
        LoginOrRegister3PActivity_ bind = open(LoginOrRegister3PActivity_.class, request.intent);
        // Opened from the choice screen, the bind form shows the user name field; compare the
        // registered(true) case below, where it is hidden.
        assertEquals(View.VISIBLE, bind.findViewById(R.id.userName3pLayout).getVisibility());
        type(bind, R.id.userName3p, ACCOUNT);
        type(bind, R.id.passwd3p, "wrong");
        click(bind, R.id.ok3p);
        assertEquals("Wrong password.", toast());
        type(bind, R.id.passwd3p, "pw");
        click(bind, R.id.ok3p);
        // The wrong password only toasts; the right one sets RESULT_OK and finishes the bind
        // screen.
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        assertTrue(bind.isFinishing());
        // Robolectric does not carry the result back by itself, so it is delivered to the choice
        // screen by hand with the original request, and that result is what moves it on to main.
        shadowOf(choose).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertNext(choose, MainActivity_.class);

        Configuration.setToken(null);
        // registered(true) with the open id already bound hides the user name row, so only the
        // password is typed, and a correct one still yields RESULT_OK and a token.
        LoginOrRegister3PActivity_ login = open(LoginOrRegister3PActivity_.class, LoginOrRegister3PActivity_
                .intent(RuntimeEnvironment.getApplication()).thirdPartyId(2).openId("wx-4").registered(true).get());
        assertEquals(View.GONE, login.findViewById(R.id.userName3pLayout).getVisibility());
        type(login, R.id.passwd3p, "pw");
        click(login, R.id.ok3p);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(Configuration.getToken() != null);
    }
}
