/*
 * Applies the annotations of LoginOrRegister3PActivity. It copies the four intent extras into its
 * fields, binds the views of activity_3p_loginregister, attaches click listeners and offers an
 * IntentBuilder for starting the screen. onCreate makes its own OnViewChangedNotifier current, so
 * each setContentView overload ends in onViewChanged, which fills the view fields. The
 * IntentBuilder writes extras under the same EXTRA_ keys that loadExtras reads, so the two sides
 * must change together.
 */
package com.talvefen.standard.template.ui.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvefen.standard.template.util.AppContextBean;
import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginOrRegister3PActivity_ extends LoginOrRegister3PActivity
        implements HasViews, OnViewChangedListener {

    /**
     * This activity becomes the notifier's listener in initInjection, and every setContentView
     * overload below notifies it.
     */
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The activity's own notifier is current only while injection and the superclass onCreate
        // run, so registrations made in that window attach here. The previous notifier is restored
        // right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout fires onViewChanged. requestWindowFeature has already run in
        // initInjection, as the platform requires before content is set.
        setContentView(R.layout.activity_3p_loginregister);
    }

    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        appSettings = AppContextBean.newInstance(this);
        loadExtras();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        logInjected();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewNotifier.notifyViewChanged(this);
    }

    /**
     * The registered flag travels under "registered", not under the field name isRegistered.
     */
    public static final String EXTRA_ACCESS_TOKEN = "accessToken";
    public static final String EXTRA_THIRD_PARTY_ID = "thirdPartyId";
    public static final String EXTRA_OPEN_ID = "openId";
    public static final String EXTRA_REGISTERED = "registered";

    /**
     * The fragment overloads let the result of startForResult come back to that fragment instead
     * of its activity.
     */
    public static IntentBuilder intent(Context context) {
        return new IntentBuilder(context);
    }

    public static IntentBuilder intent(android.app.Fragment fragment) {
        return new IntentBuilder(fragment);
    }

    public static IntentBuilder intent(android.support.v4.app.Fragment supportFragment) {
        return new IntentBuilder(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On platform levels below 5 the back key is turned into onBackPressed here; later levels
        // do this in the framework.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        subtitleView = (TextView) hasViews.findViewById(R.id.header_title2);
        subtitle2View = (TextView) hasViews.findViewById(R.id.header_title3);
        titleView = (TextView) hasViews.findViewById(R.id.header_title);
        rightText = (TextView) hasViews.findViewById(R.id.right);
        leftButton = (ImageButton) hasViews.findViewById(R.id.left);
        passwordInput = (EditText) hasViews.findViewById(R.id.passwd3p);
        userNameLayout = (RelativeLayout) hasViews.findViewById(R.id.userName3pLayout);
        okButton = (Button) hasViews.findViewById(R.id.ok3p);
        userNameInput = (EditText) hasViews.findViewById(R.id.userName3p);
        if (rightText!= null) {
            rightText.setOnClickListener(new LoginOrRegister3PClickListener1(this));
        }
        if (titleView!= null) {
            titleView.setOnClickListener(new LoginOrRegister3PClickListener2(this));
        }
        if (leftButton!= null) {
            leftButton.setOnClickListener(new LoginOrRegister3PClickListener3(this));
        }
        if (okButton!= null) {
            okButton.setOnClickListener(new LoginOrRegister3PClickListener4(this));
        }
        logAfterViews();
        initialize();
    }

    private void loadExtras() {
        // Only keys present in the extras overwrite fields. An absent key leaves the Java default,
        // so a missing registered flag means false (registration mode) and a missing thirdPartyId
        // is 0.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(EXTRA_ACCESS_TOKEN)) {
                accessToken = extras_.getString(EXTRA_ACCESS_TOKEN);
            }
            if (extras_.containsKey(EXTRA_THIRD_PARTY_ID)) {
                thirdPartyId = extras_.getInt(EXTRA_THIRD_PARTY_ID);
            }
            if (extras_.containsKey(EXTRA_OPEN_ID)) {
                openId = extras_.getString(EXTRA_OPEN_ID);
            }
            if (extras_.containsKey(EXTRA_REGISTERED)) {
                isRegistered = extras_.getBoolean(EXTRA_REGISTERED);
            }
            logAfterExtras();
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        loadExtras();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    public static class IntentBuilder
            extends ActivityIntentBuilder<IntentBuilder> {

        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, LoginOrRegister3PActivity_.class);
        }

        public IntentBuilder(Fragment fragment) {
            // The fragment's activity serves as the context. The fragment itself is kept so
            // startForResult can hand the result to it.
            super(fragment.getActivity(), LoginOrRegister3PActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), LoginOrRegister3PActivity_.class);
            supportFragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        fragment.startActivityForResult(intent, requestCode, lastOptions);
                    } else {
                        fragment.startActivityForResult(intent, requestCode);
                    }
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            context.startActivity(intent, lastOptions);
                        } else {
                            context.startActivity(intent);
                        }
                    }
                }
            }
        }

        public IntentBuilder accessToken(String accessToken) {
            return super.extra(EXTRA_ACCESS_TOKEN, accessToken);
        }

        public IntentBuilder thirdPartyId(int thirdPartyId) {
            return super.extra(EXTRA_THIRD_PARTY_ID, thirdPartyId);
        }

        public IntentBuilder openId(String openId) {
            return super.extra(EXTRA_OPEN_ID, openId);
        }

        /**
         * Example: intent(context).openId(id).registered(true).startForResult(1) makes loadExtras
         * set isRegistered to true, so the screen opens in login mode.
         */
        public IntentBuilder registered(boolean registered) {
            return super.extra(EXTRA_REGISTERED, registered);
        }
    }

}
