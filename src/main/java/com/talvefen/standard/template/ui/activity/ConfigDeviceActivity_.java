/*
 * Ties ConfigDeviceActivity to its layout. onCreate reads the configType and ssid extras before
 * the parent's onCreate, then sets the layout. Each setContentView notifies this object, so
 * onViewChanged looks up the header and form views and hooks up the four click listeners. The
 * static notifier is swapped in around the parent's onCreate so that init_ registers this instance
 * on its own notifier, and the earlier notifier is then put back. IntentBuilder starts the screen
 * with its extras, from either a Context or a support Fragment.
 */
package com.talvefen.standard.template.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.talvefen.standard.template.util.AppContextBean;
import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the set-up screen's views and extras for ConfigDeviceActivity.
 */
public final class ConfigDeviceActivity_ extends ConfigDeviceActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Keys that IntentBuilder writes and injectExtras_ reads; both sides must use the same
     * strings.
     */
    public final static String CONFIG_TYPE_EXTRA = "configType";
    public final static String SSID_EXTRA = "ssid";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before the parent's onCreate, so extras and appSettings are in place and the
        // no-title feature is requested before any content is set.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the old notifier is restored, but the overrides below notify
        // onViewChangedNotifier_ directly, so onViewChanged still fires.
        setContentView(R.layout.activity_config_device);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        appSettings = AppContextBean.newInstance(this);
        injectExtras_();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        logInjected();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every content change runs onViewChanged again and rebinds all view fields and listeners.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static IntentBuilder intent(Context context) {
        return new IntentBuilder(context);
    }

    /**
     * Lets a support fragment start this screen so that the fragment itself receives the result.
     */
    public static IntentBuilder intent(android.support.v4.app.Fragment supportFragment) {
        return new IntentBuilder(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleView = ((TextView) hasViews.findViewById(R.id.header_title));
        subtitleView = ((TextView) hasViews.findViewById(R.id.header_title2));
        subtitle2View = ((TextView) hasViews.findViewById(R.id.header_title3));
        leftButton = ((ImageButton) hasViews.findViewById(R.id.left));
        rightText = ((TextView) hasViews.findViewById(R.id.right));
        ssidText = ((TextView) hasViews.findViewById(R.id.config_ssid));
        passwordEdit = ((EditText) hasViews.findViewById(R.id.config_password));
        // A view missing from the layout stays null and gets no listener.
        if (leftButton != null) {
            leftButton.setOnClickListener(new ConfigDeviceClickListener1(this));
        }
        if (titleView != null) {
            titleView.setOnClickListener(new ConfigDeviceClickListener2(this));
        }
        View view_choose = hasViews.findViewById(R.id.config_choose_wifi);
        if (view_choose != null) {
            view_choose.setOnClickListener(new ConfigDeviceClickListener3(this));
        }
        View view_start = hasViews.findViewById(R.id.config_start);
        if (view_start != null) {
            view_start.setOnClickListener(new ConfigDeviceClickListener4(this));
        }
        // initialize runs only after every view field is bound and every listener is attached.
        initialize();
        logAfterViews();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            // A missing key leaves the field as it was, so a setIntent with fewer extras does not
            // clear values read earlier.
            if (extras_.containsKey(CONFIG_TYPE_EXTRA)) {
                configType = extras_.getInt(CONFIG_TYPE_EXTRA);
            }
            if (extras_.containsKey(SSID_EXTRA)) {
                ssid = extras_.getString(SSID_EXTRA);
            }
            logAfterExtras();
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Reads the replacement intent's extras into configType and ssid.
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static class IntentBuilder
        extends ActivityIntentBuilder<IntentBuilder>
    {

        /**
         * Set only by the fragment constructor; when present, startForResult sends the result to
         * the fragment.
         */
        private android.support.v4.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, ConfigDeviceActivity_.class);
        }

        public IntentBuilder(android.support.v4.app.Fragment fragment) {
            // The context comes from the fragment's activity, so the fragment should be attached
            // when the builder is made.
            super(fragment.getActivity(), ConfigDeviceActivity_.class);
            this.supportFragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // A support fragment gets its own result; otherwise the hosting activity does.
            if (supportFragment != null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else if (context instanceof Activity) {
                ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
            } else {
                // A plain Context cannot receive a result, so the screen is started normally and
                // requestCode is not used.
                context.startActivity(intent, lastOptions);
            }
        }

        public IntentBuilder configType(int configType) {
            // Example: configType(2).ssid(name) opens the screen with the reset title and makes
            // the start button reconnect.
            return super.extra(CONFIG_TYPE_EXTRA, configType);
        }

        public IntentBuilder ssid(String ssid) {
            return super.extra(SSID_EXTRA, ssid);
        }
    }

}
