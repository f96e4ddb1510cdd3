/*
 * Common base for the app's screens: it sets up the header bar, status-bar tint, swipe-back, the
 * SDK agents and the loading dialog, and keeps a login observer registered while the screen is in
 * the foreground. Once views are bound, initialize creates the agents and only then calls the
 * onAfterInit and onInitData hooks that subclasses override, so subclass setup can rely on them.
 * The header helpers take either text or a string resource id. The left, title and right clicks go
 * back, open a hidden debug dialog and write a log entry.
 */
package com.talvefen.standard.template.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.talvefen.yazhi.airpurifying.R;
import com.talvefen.sdk.api.v2.agent.UserAgent;
import com.talvefen.sdk.api.v2.network.NetworkHelper;
import com.talvefen.sdk.bean.Account;
import com.talvefen.sdk.config.Configuration;
import com.talvefen.sdk.core.data.observable.DataObservable;
import com.talvefen.sdk.util.AccountUtil;
import com.talvefen.sdk.util.AppUtil;
import com.talvefen.sdk.util.Logger;
import com.talvefen.sdk.util.PreferenceUtil;
import com.talvefen.sdk.util.ToastUtil;
import com.talvefen.standard.template.ui.dialog.LoadingDialog;
import com.talvefen.standard.template.ui.widget.swipebacklayout.app.SwipeBackActivity;
import com.talvefen.standard.template.util.BaseBean;
import com.talvefen.standard.template.util.DialogUtil;
import com.talvefen.standard.template.util.statusbar.StatusBarUtil;

import java.util.Locale;
import java.util.Observer;

import org.androidannotations.annotations.AfterExtras;
import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.WindowFeature;

/**
 * 所有Activity的父类
 */
@WindowFeature(Window.FEATURE_NO_TITLE)
@EActivity
public class BaseActivity extends SwipeBackActivity {

    /**
     * Set to this activity in initialize; requestPermission reads it, so it depends on views
     * having been bound first.
     */
    protected Context context;

    /**
     * Class name of the running subclass, set in logInjected and used as the log prefix and as the
     * push callback key.
     */
    String tag;

    UserAgent userAgent;
    NetworkHelper networkHelper;
    DataObservable observable;
    LoadingDialog loadingDialog;

    @Bean
    BaseBean appSettings;

    @ViewById(R.id.header_title)
    TextView titleView;

    @ViewById(R.id.header_title2)
    TextView subtitleView;

    @ViewById(R.id.header_title3)
    TextView subtitle2View;

    @ViewById(R.id.right)
    TextView rightText;

    @ViewById(R.id.left)
    ImageButton leftButton;

    /**
     * Registered in onResume and removed in onPause, so login changes are observed only while this
     * screen is in front.
     */
    Observer loginObserver = new BaseActivityLoginObserver(this);
    // 标题连续点击的次数
    private int clickCount;
    /**
     * Runs once views are bound. Tint and swipe-back come first, then the agents and context, and
     * the two hooks last, so a subclass's onAfterInit or onInitData can use userAgent,
     * networkHelper, observable and context.
     */
    @AfterViews
    public void initialize() {
        setStatusBarTint(needStatusBarTint());
        setSwipeBackEnabled(isSwipeBackEnable());
        userAgent = new UserAgent(this);
        networkHelper = NetworkHelper.getInstance(this);
        observable = DataObservable.getInstance(this);
        context = this;
        onAfterInit();
        onInitData();
    }

    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    /** Shows the header's back button and the word on it. */
    private void showLeftButton() {
        leftButton.setVisibility(View.VISIBLE);
        findViewById(R.id.left_word).setVisibility(View.VISIBLE);
    }

    public void showTitle(Object object) {
        showLeftButton();
        setTitleText(object);
    }

    /**
     * Hides the main title so only the subtitle shows beside the back button; showSubtitle2 does
     * the same for the third header text.
     */
    public void showSubtitle(Object object) {
        showLeftButton();
        titleView.setVisibility(View.GONE);
        setSubtitleText(object);
    }

    public void showSubtitle2(Object object) {
        showLeftButton();
        titleView.setVisibility(View.GONE);
        setSubtitle2Text(object);
    }

    /**
     * A CharSequence is shown as its text and an Integer is taken as a string resource id; any
     * other type, or null, leaves the text unchanged. For example, setTitleText("Home") shows
     * Home. Unlike the subtitle setters, this does not make the view visible.
     */
    public void setTitleText(Object object) {
        if (object instanceof CharSequence) {
            titleView.setText(String.valueOf(object));
        } else if (object instanceof Integer) {
            titleView.setText((Integer) object);
        }
    }

    public void setSubtitleText(Object object) {
        subtitleView.setVisibility(View.VISIBLE);
        if (object instanceof CharSequence) {
            subtitleView.setText(String.valueOf(object));
        } else if (object instanceof Integer) {
            subtitleView.setText((Integer) object);
        }
    }

    public void setSubtitle2Text(Object object) {
        subtitle2View.setVisibility(View.VISIBLE);
        if (object instanceof CharSequence) {
            subtitle2View.setText(String.valueOf(object));
        } else if (object instanceof Integer) {
            subtitle2View.setText((Integer) object);
        }
    }

    @AfterInject
    public void logInjected() {
        // getClass gives the runtime class, so a subclass logs under its own name rather than
        // BaseActivity's.
        tag = getClass().getName();

        Logger.log(tag + " after inject");
    }

    void showToast(String text) {
        ToastUtil.show(this, text);
    }

    void showToast(int textId) {
        ToastUtil.show(this, textId);
    }

    @AfterViews
    public void logAfterViews() {
        Logger.log(tag + " after views");
    }

    @AfterExtras
    public void logAfterExtras() {
        Logger.log(tag + " after extras");
    }

    @Click(R.id.left)
    public void onLeftClick() {
        Logger.log(tag + " left button was clicked");
        onBackPressed();
    }

    // 连续点击标题5次弹出对话框
    @Click(R.id.header_title)
    public void onTitleClick() {
        // Counts title taps with no time limit, for the life of the activity. For example, taps
        // one to four do nothing, the fifth resets the count to 0 and shows the debug-info dialog,
        // and the tenth shows it again.
        clickCount++;
        if(clickCount >= 5) {
            clickCount = 0;
            DialogUtil.createDialog(BaseActivity.this, AppUtil.getDebugInfo()).show();
        }
    }

    @Click(R.id.right)
    public void onRightClick(View v) {
        Logger.log(tag + " right button was clicked");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Paired with deleteObserver in onPause, so the shared observable does not keep this
        // screen after it pauses.
        observable.addObserver(loginObserver);
    }

    @Override
    protected void onPause() {
        super.onPause();

        observable.deleteObserver(loginObserver);
    }

    @Override
    public void onBackPressed() {
        Logger.log(tag + " back pressed");

        // Back-stack count of the platform fragment manager. With exactly one entry the activity
        // finishes instead of popping it; with zero the default handling closes the screen, and
        // with several it pops one entry.
        int fragCount = getFragmentManager().getBackStackEntryCount();

        if (fragCount == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    protected void onAfterInit() {

    }

    protected void onInitData() {

    }

    /**
     * The dialog is built once with the first prompt and then reused, so a later call shows it
     * again without replacing its prompt.
     */
    public void showLoading(String prompt) {
        if(loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, prompt, R.anim.frame);
        }

        loadingDialog.show();
    }

    public void hideLoading() {
        if(loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void gotoLogin(Account account) {
        // Opens the sign-in screen on top of this one without finishing it.
        LoginActivity_.intent(this).start();
    }

    /**
     * Keeps a signed-in session: the token for the SDK and in the app's preferences, and the
     * account for the next login.
     */
    void saveSession(Account account) {
        Configuration.setToken(account.getToken());
        PreferenceUtil.saveToken(this, account.getToken());
        AccountUtil.saveAccount(this, account);
    }

    /**
     * Opens the main screen as a new task, so no sign-in screen (or an old main screen) stays
     * below it, and closes this one.
     */
    void openMainClearingTask() {
        MainActivity_.intent(this).flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).start();
        finish();
    }

    /**
     * Shows the password in plain text or masked, keeping the cursor at its end.
     */
    public static void showPassword(EditText edit, boolean shown) {
        edit.setTransformationMethod(shown ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        edit.setSelection(edit.getText().length());
    }

    /**
     * 是否需要设置沉浸式状态栏
     */
    public boolean needStatusBarTint() {
        return true;
    }

    /**
     * When true, tints the status bar with main_color; when false, calls applyTint without a
     * colour.
     */
    protected void setStatusBarTint(boolean isNeed) {
        if (isNeed) {
            StatusBarUtil.applyTint(this,getResources().getColor(R.color.main_color));
        } else {
            StatusBarUtil.applyTint(this);
        }
    }

    /**
     * Asks the user to confirm logout; what happens on confirm is up to
     * BaseActivityLogoutDialogListener.
     */
    protected void confirmLogout() {
        DialogUtil.createDialog(this, getString(R.string.user_logout),
                new BaseActivityLogoutDialogListener(this)).show();
    }

    public boolean hasSubtitleBar() {
        return true;
    }

    /**
     * 是否允许滑动返回
     */
    public boolean isSwipeBackEnable() {
        return true;
    }

    /**
     * 获取当前应用语言
     */
    public String getLanguageCode() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Returns true only when a request was actually issued, which happens on API 23 and later
     * while the permission is not yet granted. It returns false when the permission is already
     * granted or below API 23, where permissions come with install, so the caller can go ahead at
     * once. A true result means waiting for onRequestPermissionsResult with this requestCode.
     */
    public boolean requestPermission(@NonNull String permission, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, permission) !=
                    PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
