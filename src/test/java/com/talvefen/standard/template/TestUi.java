/*
 * Static helpers for Robolectric screen tests. Actions that post work (open, click) idle the main
 * looper afterwards so results are settled before asserting. open, follow and login build screens;
 * click, type, text, toast and find drive and read them. keep and signIn work through UserAgent
 * without a screen, and glideModel reads what Glide was asked to load.
 */
package com.talvefen.standard.template;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.talvefen.sdk.api.v2.agent.UserAgent;
import com.talvefen.sdk.config.Configuration;
import com.talvefen.sdk.volley.ApiListener;
import com.talvefen.standard.template.ui.activity.LoginActivity_;
import com.talvefen.yazhi.airpurifying.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** What the screen tests share: start a screen, follow to the next, click, type, read, log in. */
public final class TestUi {

    private TestUi() {
    }

    /** Starts the screen (intent may be null) and runs what it posted. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup runs create, start and resume; idleMainLooper then runs the tasks already due on
        // the main looper.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Starts the screen from last asked for, as the system would, after checking it is of type. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // followed only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return open(type, next);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // type does not idle like this, so work that setText posts runs at the next click or idle.
        ShadowLooper.idleMainLooper();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The first view showing text, or the first EditText when text is null, searched from root down. */
    public static View find(View root, String text) {
        // With null, the first EditText matches; otherwise a TextView matches only on its full
        // text, and Buttons and EditTexts count as TextViews too.
        if (text == null ? root instanceof EditText
                : root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            // Depth first: a parent is checked before its children, and the children in index
            // order, so the first match in that order wins.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Logs in on a fresh Login screen and returns it. */
    public static LoginActivity_ login(String account, String password) {
        // A new Login screen is built on each call; it is returned so the caller can read its
        // toast or the next started intent.
        LoginActivity_ login = open(LoginActivity_.class, null);
        type(login, R.id.et_account, account);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
        return login;
    }

    /** Keeps the body of the stand-in's last successful answer in body[0]. */
    public static ApiListener keep(final String[] body) {
        return new ApiListener() {
            @Override
            public void OnFetchDataSuccess(int method, int code, String result) {
                // Only a success writes body[0]; after a failure it keeps its old value, which is
                // null on a new array.
                body[0] = result;
            }

            @Override
            public void OnFetchDataFailed(int method, Throwable t, String raw) {
            }
        };
    }

    /** Logs in to an e-mail account through the user agent, without a screen, and keeps the session token. */
    public static void signIn(Context context, String account, String password) {
        String[] body = new String[1];
        UserAgent agent = new UserAgent(context);
        agent.registerAPIListener(keep(body));
        // The answer is delivered on the main looper, which is why the looper is idled before
        // body[0] is read.
        agent.login(account, password, null);
        ShadowLooper.idleMainLooper();
        // Reads the answer's token field and stores it in Configuration for the calls that follow.
        Configuration.setToken(JSON.parseObject(body[0]).getString("token"));
    }

    /**
     * What Glide was last asked to show in the view, read from its request (so the tests need no
     * native graphics, which not every machine has).
     */
    public static Object glideModel(View view) throws Exception {
        // The view's tag is read as the Glide request, and the reflection depends on its class
        // declaring a field named model.
        Object request = view.getTag();
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }
}
