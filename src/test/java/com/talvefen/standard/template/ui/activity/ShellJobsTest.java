/*
 * Exercises the app shell under Robolectric, with CloudStandIn holding one phone account. It
 * covers splash routing, login and its validation, the password toggle, the bottom-bar tabs before
 * and after recreation, the mine tab's rows, the logout confirmation, a lost session, header
 * gestures and the new-version toast. Screens are opened through the TestUi helpers. When a screen
 * starts another, next reads the started intent from the Robolectric shadow, so tests compare the
 * target class name without launching it.
 */
package com.talvefen.standard.template.ui.activity;

import static com.talvefen.standard.template.TestUi.click;
import static com.talvefen.standard.template.TestUi.login;
import static com.talvefen.standard.template.TestUi.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.talvefen.sdk.api.v2.agent.CloudStandIn;
import com.talvefen.sdk.config.Configuration;
import com.talvefen.sdk.core.data.observable.DataObservable;
import com.talvefen.sdk.util.AccountUtil;
import com.talvefen.sdk.util.AppUtil;
import com.talvefen.yazhi.airpurifying.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    /**
     * The account is registered with a "+1 " prefix, but login and the stored user name use the
     * bare number.
     */
    static final String PHONE = "13800000042";
    static final String PASSWORD = "secret42";

    @Before
    public void setUp() {
        CloudStandIn.reset(RuntimeEnvironment.getApplication());
        CloudStandIn.addAccount("+1 " + PHONE, PASSWORD);
    }

    /**
     * getNextStartedActivity removes the intent it returns. A second call gives the following one,
     * or null when nothing more was started, which tests use to prove no extra screen opened.
     */
    static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static void loggedIn() {
        login(PHONE, PASSWORD);
    }

    /** Logged in, the splash opens the main screen (nobody logged in: StartTest, README's start command). */
    @Test
    public void splashOpensMainWhenLoggedIn() {
        loggedIn();
        SplashActivity splash = open(SplashActivity.class, null);
        // Moves the main looper's clock 1500 ms ahead. The test needs the splash's delayed start
        // to fall due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(MainActivity_.class.getName(), next(splash));
    }

    @Test
    public void loginSavesSessionOpensMainAndFinishes() {
        LoginActivity_ login = login(PHONE, PASSWORD);
        assertEquals(MainActivity_.class.getName(), next(login));
        assertTrue(login.isFinishing());
        // A successful login must leave a non-empty token, the bare number as the account name,
        // and DataObservable in the logged-in state.
        assertFalse(Configuration.getToken().isEmpty());
        assertEquals(PHONE, AccountUtil.getAccount(login).getUserName());
        assertTrue(DataObservable.getInstance(login).isLogin());
    }

    @Test
    public void loginRefusesWrongPasswordAndEmptyFields() {
        LoginActivity_ login = login(PHONE, "wrong");
        assertEquals("Wrong password.", ShadowToast.getTextOfLatestToast());
        assertNull(next(login));
        assertFalse(login.isFinishing());

        // Each empty field gives its own string resource as the toast. After the wrong password
        // and both empty attempts, no token has been stored.
        login = login("", PASSWORD);
        assertEquals(login.getString(R.string.login_account_empty), ShadowToast.getTextOfLatestToast());
        login = login(PHONE, "");
        assertEquals(login.getString(R.string.login_password_empty), ShadowToast.getTextOfLatestToast());
        assertNull(Configuration.getToken());
    }

    @Test
    public void passwordCheckboxShowsAndHidesThePassword() {
        LoginActivity_ login = open(LoginActivity_.class, null);
        EditText password = (EditText) login.findViewById(R.id.et_password);
        CheckBox box = (CheckBox) login.findViewById(R.id.cb_show_password);
        // Each click flips the field: the first removes the password mask, the second puts it
        // back.
        box.performClick();
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        box.performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void bottomBarSwitchesTabsAddingEachFragmentOnce() {
        loggedIn();
        // The controller is kept so the same activity can be recreated later in the test.
        ActivityController<MainActivity_> controller = Robolectric.buildActivity(MainActivity_.class).setup();
        MainActivity_ main = controller.get();
        Fragment devices = main.getSupportFragmentManager().findFragmentByTag("mDevicesFragment");
        assertTrue(devices.isVisible());
        click(main, R.id.mine);
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("mMineFragment");
        assertTrue(mine.isVisible());
        assertTrue(devices.isHidden());
        click(main, R.id.devices);
        click(main, R.id.mine);
        assertTrue(mine.isVisible());
        assertTrue(devices.isHidden());
        // Counts the two tab fragments among all fragments, proving that switching back and forth
        // added neither of them twice.
        int tabs = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            tabs += f == devices || f == mine ? 1 : 0;
        }
        assertEquals(2, tabs);

        // recreated (a rotation), the restored tabs are the ones shown
        main = controller.recreate().get();
        ShadowLooper.idleMainLooper();
        devices = main.getSupportFragmentManager().findFragmentByTag("mDevicesFragment");
        mine = main.getSupportFragmentManager().findFragmentByTag("mMineFragment");
        click(main, R.id.devices);
        assertTrue(devices.isVisible());
        assertTrue(mine.isHidden());
        click(main, R.id.mine);
        assertTrue(mine.isVisible());
        assertTrue(devices.isHidden());
    }

    /**
     * Opens the main screen and switches to the mine tab, so the mine rows are in the view tree
     * for the caller.
     */
    static MainActivity_ mineTab() {
        MainActivity_ main = open(MainActivity_.class, null);
        click(main, R.id.mine);
        return main;
    }

    @Test
    public void mineTabShowsUserOrLoginPromptAndOpensRows() {
        MainActivity_ main = mineTab();
        // Logged out, the nickname field shows the login prompt and the user row opens login.
        // Logged in, it shows the account name and opens user info instead.
        assertEquals(main.getString(R.string.login_first), ((TextView) main.findViewById(R.id.tv_nickname)).getText().toString());
        click(main, R.id.rl_user_info);
        assertEquals(LoginActivity_.class.getName(), next(main));

        loggedIn();
        main = mineTab();
        assertEquals(PHONE, ((TextView) main.findViewById(R.id.tv_nickname)).getText().toString());
        click(main, R.id.rl_user_info);
        assertEquals(UserInfoActivity_.class.getName(), next(main));
        click(main, R.id.tet_problem);
        assertEquals(CommonProblemActivity_.class.getName(), next(main));
        click(main, R.id.tet_feedback);
        assertEquals(FeedBackActivity_.class.getName(), next(main));
        click(main, R.id.tet_about_me);
        assertEquals(AboutActivity_.class.getName(), next(main));
    }

    @Test
    public void logoutAsksThenClearsSessionAndOpensLogin() {
        loggedIn();
        MainActivity_ main = mineTab();
        click(main, R.id.rl_user_info);
        UserInfoActivity_ info = Robolectric.buildActivity(UserInfoActivity_.class, shadowOf(main).getNextStartedActivity()).setup().get();
        click(info, R.id.btn_logout);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(info.getString(R.string.user_logout), shadowOf(dialog).getMessage().toString());
        // Clears the start left by the user-row click, so next only sees what the logout dialog
        // starts.
        shadowOf(info).clearNextStartedActivities();
        // The negative button must keep the session and start nothing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(DataObservable.getInstance(info).isLogin());
        assertNull(next(info));
        assertFalse(info.isFinishing());

        click(info, R.id.btn_logout);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(DataObservable.getInstance(info).isLogin());
        assertEquals(LoginActivity_.class.getName(), next(info));
        // The positive button starts exactly one screen, login, and finishes the info screen.
        assertNull(next(info));
        assertTrue(info.isFinishing());
    }

    @Test
    public void lostSessionSendsResumedScreenToLogin() {
        loggedIn();
        MainActivity_ main = open(MainActivity_.class, null);
        shadowOf(main).clearNextStartedActivities();
        // A logout through DataObservable alone starts nothing on the resumed screen. Only a
        // refresh rejected over the invalid token sends it to login and finishes it.
        DataObservable.getInstance(main).logout();
        assertNull(next(main));
        assertFalse(main.isFinishing());

        Configuration.setToken("no-longer-valid");
        DataObservable.getInstance(main).refreshUser();
        ShadowLooper.idleMainLooper();
        assertEquals(LoginActivity_.class.getName(), next(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void headerBackTitleTapsAndEdgeSwipe() {
        LoginActivity_ login = open(LoginActivity_.class, null);
        // Four taps on the title show no dialog; the fifth opens the debug-info dialog with
        // AppUtil's text.
        for (int i = 0; i < 4; i++) {
            click(login, R.id.header_title);
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        click(login, R.id.header_title);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(AppUtil.getDebugInfo(), shadowOf(dialog).getMessage().toString());
        // The left header button finishes the screen.
        click(login, R.id.left);
        assertTrue(login.isFinishing());

        login = open(LoginActivity_.class, null);
        int width = login.getWindow().getDecorView().getWidth();
        long t = SystemClock.uptimeMillis();
        // The swipe starts at x 1 at the left edge and moves right in 40-pixel steps until past
        // the decor width. The screen must finish.
        login.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 300, 0));
        for (int x = 40; x <= width + 40; x += 40) {
            login.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, 300, 0));
        }
        assertTrue(login.isFinishing());
    }

    @Test
    public void mainAnnouncesANewerVersionOnStart() {
        loggedIn();
        // A newer version set in CloudStandIn must be announced by a toast as soon as the main
        // screen opens.
        CloudStandIn.setLatestVersion("1.10.0");
        open(MainActivity_.class, null);
        assertEquals("Version 1.10.0 is available.", ShadowToast.getTextOfLatestToast());
    }
}
