/*
 * Runs the login, registration, forgotten-password and country-picker screens end to end under
 * Robolectric, with CloudStandIn answering the account calls. setUp resets CloudStandIn before
 * every test, so no accounts or codes carry over from one test to the next. Helpers open Login and
 * follow a link from it, read the fragment in fragment_container, and log in checking for
 * MainActivity_. sendCode sends a code and returns the one CloudStandIn recorded. Phone accounts
 * are stored as "+area number", and e-mail accounts by their address.
 */
package com.talvefen.standard.template.ui.activity;

import static com.talvefen.standard.template.TestUi.click;
import static com.talvefen.standard.template.TestUi.follow;
import static com.talvefen.standard.template.TestUi.login;
import static com.talvefen.standard.template.TestUi.open;
import static com.talvefen.standard.template.TestUi.toast;
import static com.talvefen.standard.template.TestUi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.talvefen.sdk.api.v2.agent.CloudStandIn;
import com.talvefen.sdk.util.PreferenceUtil;
import com.talvefen.standard.template.ui.fragment.AnnotatedForgetEmailFragment;
import com.talvefen.standard.template.ui.fragment.ForgetMobileFragment;
import com.talvefen.standard.template.ui.fragment.RegisterEmailFragment;
import com.talvefen.standard.template.ui.fragment.RegisterMobileFragment;
import com.talvefen.standard.template.ui.widget.countryview.CountryActivity;
import com.talvefen.standard.template.ui.widget.countryview.CountryItem;
import com.talvefen.yazhi.airpurifying.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AccountRegisterJobsTest {

    /**
     * Used for every phone account; with the default area it is stored as "+1 13800000001".
     */
    static final String PHONE = "13800000001";

    @Before
    public void setUp() {
        CloudStandIn.reset(RuntimeEnvironment.getApplication());
    }

    /** Clicks the view with the id on Login and opens the screen Login starts. */
    static <T extends Activity> T fromLogin(int linkId, Class<T> type) {
        LoginActivity_ login = open(LoginActivity_.class, null);
        // There is no idle before follow, so the link must record its start intent during the
        // click itself.
        login.findViewById(linkId).performClick();
        return follow(login, type);
    }

    static Fragment shown(FragmentActivity activity) {
        // fragment_container holds the tab currently shown; the header's right button swaps it.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Logs in on a fresh Login screen; true when it goes on to the main screen. */
    static boolean logsIn(String account, String password) {
        // login has idled already, so the answer is in; a failed login starts nothing and next
        // stays null.
        Intent next = shadowOf(login(account, password)).getNextStartedActivity();
        return next != null && MainActivity_.class.getName().equals(next.getComponent().getClassName());
    }

    /** Sends a code to PHONE on the mobile fragment shown and checks the button counts down. */
    static String sendCode(Activity a) {
        type(a, R.id.mobileNumberEdit, PHONE);
        click(a, R.id.btn_validate);
        TextView button = (TextView) a.findViewById(R.id.btn_validate);
        // Right after the click the button is disabled and already reads "60 s".
        assertFalse(button.isEnabled());
        assertEquals("60 s", button.getText().toString());
        // With no area picked the screen uses area 1, so the code is stored under "+1 " plus the
        // number.
        return CloudStandIn.lastCode("+1 " + PHONE);
    }

    @Test
    public void registerLinkOpensMobileRegistrationAndHeaderSwitchesToEmailAndBack() {
        RegisterChooseActivity_ register = fromLogin(R.id.tv_register, RegisterChooseActivity_.class);
        assertTrue(shown(register) instanceof RegisterMobileFragment);
        click(register, R.id.right);
        assertTrue(shown(register) instanceof RegisterEmailFragment);
        click(register, R.id.right);
        assertTrue(shown(register) instanceof RegisterMobileFragment);
    }

    @Test
    public void registerByMobileWithCodeThenLogin() {
        RegisterChooseActivity_ register = fromLogin(R.id.tv_register, RegisterChooseActivity_.class);
        // With no number entered, the screen shows a toast and nothing is recorded, not even under
        // "".
        click(register, R.id.btn_validate);
        assertEquals("Please enter your mobile number", toast());
        assertNull(CloudStandIn.lastCode(""));

        String code = sendCode(register);
        EditText password = (EditText) register.findViewById(R.id.registerPWEdit);
        // The eye icon toggles masking; a second click masks the field again.
        click(register, R.id.iv_see_password);
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(register, R.id.iv_see_password);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        type(register, R.id.registerPWEdit, "secret1");
        // The right code with a 9 appended is wrong, so the screen must stay open.
        type(register, R.id.validateMessageEdit, code + "9");
        click(register, R.id.btn_register);
        assertEquals("Wrong verification code.", toast());
        assertFalse(register.isFinishing());

        type(register, R.id.validateMessageEdit, code);
        click(register, R.id.btn_register);
        assertEquals("Registered. You can log in now.", toast());
        assertTrue(register.isFinishing());
        // Login is still on area 1 as well, so the bare number finds "+1 13800000001".
        assertTrue(logsIn(PHONE, "secret1"));
    }

    /** Picks a country on the screen, as CountryActivity answers it. */
    static void pickArea(Activity screen, String code) {
        click(screen, R.id.tv_area_code);
        // Does not run CountryActivity; the result goes to the screen as if the user had picked a
        // country, and only countryNumber matters to these tests.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("countryName", "United Kingdom").putExtra("countryNumber", code));
    }

    @Test
    public void theAreaCodePickedOnRegisterIsTheOneToLogInWith() {
        RegisterChooseActivity_ register = fromLogin(R.id.tv_register, RegisterChooseActivity_.class);
        pickArea(register, "44");
        type(register, R.id.mobileNumberEdit, PHONE);
        click(register, R.id.btn_validate);
        // After picking 44 the code goes to "+44 13800000001", and nothing is recorded under area
        // 1.
        assertNull(CloudStandIn.lastCode("+1 " + PHONE));
        type(register, R.id.validateMessageEdit, CloudStandIn.lastCode("+44 " + PHONE));
        type(register, R.id.registerPWEdit, "secret1");
        click(register, R.id.btn_register);
        assertTrue(register.isFinishing());

        // pickArea skipped CountryActivity, so no area was saved for Login, which looks up "+1"
        // and finds no account.
        assertFalse(logsIn(PHONE, "secret1"));
        assertEquals("Unknown account.", toast());
        LoginActivity_ login = open(LoginActivity_.class, null);
        // With 44 picked on Login too, the account is found.
        pickArea(login, "44");
        type(login, R.id.et_account, PHONE);
        type(login, R.id.et_password, "secret1");
        click(login, R.id.btn_login);
        assertEquals(MainActivity_.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerByEmailThenLogin() {
        RegisterChooseActivity_ register = fromLogin(R.id.tv_register, RegisterChooseActivity_.class);
        click(register, R.id.right);
        type(register, R.id.emailEdittext, "anna@example");
        type(register, R.id.passwdEdittext, "secret2");
        // The screen rejects this address with a toast, then rejects an empty password, and
        // neither attempt registers anything.
        click(register, R.id.btn_register);
        assertEquals("Please enter a valid e-mail address", toast());
        type(register, R.id.emailEdittext, "anna@example.com");
        type(register, R.id.passwdEdittext, "");
        click(register, R.id.btn_register);
        assertEquals("Please enter a password", toast());
        // logsIn builds its own Login screen, so register stays open with its fields as typed.
        assertFalse(logsIn("anna@example.com", "secret2"));

        type(register, R.id.passwdEdittext, "secret2");
        click(register, R.id.btn_register);
        assertTrue(register.isFinishing());
        assertTrue(logsIn("anna@example.com", "secret2"));
    }

    @Test
    public void forgottenPasswordByMobileSetsTheNewOneAndCancelGoesBack() {
        // Seeds an existing account so the reset has a password to replace.
        CloudStandIn.addAccount("+1 " + PHONE, "old-pw");
        ForgetChooseActivity_ cancelled = fromLogin(R.id.tv_forget, ForgetChooseActivity_.class);
        // Cancel finishes the screen without resetting anything.
        click(cancelled, R.id.btn_register_cancel);
        assertTrue(cancelled.isFinishing());

        ForgetChooseActivity_ forget = fromLogin(R.id.tv_forget, ForgetChooseActivity_.class);
        assertTrue(shown(forget) instanceof ForgetMobileFragment);
        String code = sendCode(forget);
        type(forget, R.id.validateMessageEdit, code);
        type(forget, R.id.registerPWEdit, "new-pw");
        click(forget, R.id.btn_submit);
        assertEquals("Your password was reset. You can log in now.", toast());
        assertTrue(forget.isFinishing());
        // After the reset only the new password logs in.
        assertFalse(logsIn(PHONE, "old-pw"));
        assertTrue(logsIn(PHONE, "new-pw"));
    }

    @Test
    public void forgottenPasswordByEmailSendsTheResetMail() {
        CloudStandIn.addAccount("bo@example.com", "pw");
        ForgetChooseActivity_ forget = fromLogin(R.id.tv_forget, ForgetChooseActivity_.class);
        click(forget, R.id.right);
        assertTrue(shown(forget) instanceof AnnotatedForgetEmailFragment);
        type(forget, R.id.emailEdittext, "bo@example.com");
        click(forget, R.id.btn_submit);
        // The e-mail flow has no code entry; a recorded code shows that a mail was issued for the
        // address.
        assertNotNull(CloudStandIn.lastCode("bo@example.com"));
        assertEquals("A mail to reset your password was sent", toast());
        assertTrue(forget.isFinishing());
    }

    @Test
    public void areaCodeOpensTheCountryListWhichFiltersClearsAndReturnsTheChoice() {
        // Opened directly instead of through Login.
        RegisterChooseActivity_ register = open(RegisterChooseActivity_.class, null);
        click(register, R.id.tv_area_code);
        // The area code opens CountryActivity for a result, and its request intent is handed to
        // that screen as the system would.
        ShadowActivity.IntentForResult request = shadowOf(register).getNextStartedActivityForResult();
        assertEquals(CountryActivity.class.getName(), request.intent.getComponent().getClassName());

        CountryActivity country = open(CountryActivity.class, request.intent);
        ListView list = (ListView) country.findViewById(R.id.country_lv_list);
        int all = list.getAdapter().getCount();
        // The unfiltered list begins in section A.
        assertEquals("A", ((CountryItem) list.getAdapter().getItem(0)).sectionLetter);
        type(country, R.id.country_et_search, "chi");
        // The filter applies as soon as text is set, with no idle: "chi" leaves two rows and shows
        // the clear control.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, country.findViewById(R.id.country_tv_cleartext).getVisibility());
        // Clear empties the search, hides the clear control and brings back the full list.
        click(country, R.id.country_iv_cleartext);
        assertEquals("", ((EditText) country.findViewById(R.id.country_et_search)).getText().toString());
        assertEquals(View.INVISIBLE, country.findViewById(R.id.country_tv_cleartext).getVisibility());
        assertEquals(all, list.getAdapter().getCount());

        type(country, R.id.country_et_search, "+86");
        // Searching by dial code leaves China first; clicking it sets the result and saves "86"
        // under area_code, without the plus sign.
        list.performItemClick(null, 0, 0);
        Intent result = shadowOf(country).getResultIntent();
        assertTrue(country.isFinishing());
        assertEquals("China", result.getStringExtra("countryName"));
        assertEquals("86", PreferenceUtil.getString(country, "area_code", null));

        // The result is fed back to register, which shows the number with a "+" in front.
        shadowOf(register).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals("+86", ((TextView) register.findViewById(R.id.tv_area_code)).getText().toString());
    }
}
