/*
 * Starts and wires the air-purifier control screen. onCreate makes this activity's notifier the
 * current one, injects the settings bean and the socket device extra, runs the parent onCreate and
 * then loads the layout. Each setContentView variant then fires onViewChanged, which looks up the
 * header, readout and switch views, attaches the click and checked-change listeners, and runs
 * initialize followed by logAfterViews. IntentBuilder is the matching way in: it carries the
 * SocketDevice under the same key that injectExtras_ reads, and it picks how to launch the screen
 * from what it was built with.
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
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import com.talvefen.standard.template.bean.SocketDevice;
import com.talvefen.standard.template.util.AppContextBean;
import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * 辅助来完成UI中各个控件所绑定方法的实现。
 */
public final class AirPurifyingConfigActivity_ extends AirPurifyingConfigActivity
    implements HasViews, OnViewChangedListener
{


    /**
     * Extra key shared by injectExtras_ and IntentBuilder.socketDevice; both must use the value
     * "mSocketDevice" or socketDevice is never filled.
     */
    public final static String EXTRA_SOCKET_DEVICE = "mSocketDevice";
    /**
     * Notifier that this activity registers itself on in init_ and that every setContentView
     * overload fires.
     */
    private final OnViewChangedNotifier contentViewNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes contentViewNotifier the current notifier so the registration inside init_ attaches
        // this activity to it; the previous notifier is put back right after the parent onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(contentViewNotifier);
        // Runs before super.onCreate so the settings bean and socketDevice are already set when
        // the parent lifecycle starts, and so requestWindowFeature comes before any content view,
        // as Android requires.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout is what triggers onViewChanged; until this line returns, every view
        // field is still null.
        setContentView(R.layout.activity_air_purifying);
    }

    /**
     * Registration must come first so the later setContentView reaches onViewChanged; extras are
     * read before the window feature request and the after-inject log.
     */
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
        contentViewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        contentViewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        contentViewNotifier.notifyViewChanged(this);
    }

    /**
     * Entry points for opening this screen; the builder's source (Context, platform Fragment or
     * support Fragment) decides which launch call startForResult makes.
     */
    public static IntentBuilder intent(Context context) {
        return new IntentBuilder(context);
    }

    public static IntentBuilder intent(Fragment fragment) {
        return new IntentBuilder(fragment);
    }

    public static IntentBuilder intent(android.support.v4.app.Fragment fragment) {
        return new IntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before API level 5 the platform did not route the back key to onBackPressed, so a first,
        // non-repeated back press is forwarded by hand; on later levels this branch never runs.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Every view is looked up by id; a layout lacking one leaves that field null, and the null
        // checks below then skip its listener.
        subtitle2View = ((TextView) hasViews.findViewById(R.id.header_title3));
        subtitleView = ((TextView) hasViews.findViewById(R.id.header_title2));
        titleView = ((TextView) hasViews.findViewById(R.id.header_title));
        leftButton = ((ImageButton) hasViews.findViewById(R.id.left));
        rightText = ((TextView) hasViews.findViewById(R.id.right));
        tempDescTv = ((TextView) hasViews.findViewById(R.id.tempDescTV));
        speekTv = ((TextView) hasViews.findViewById(R.id.speekTv));
        indPm25DescTv = ((TextView) hasViews.findViewById(R.id.indPm25DescTV));
        timingTv = ((TextView) hasViews.findViewById(R.id.timingTv));
        humidityDescTv = ((TextView) hasViews.findViewById(R.id.humidityDescTV));
        modeTv = ((TextView) hasViews.findViewById(R.id.modeTv));
        filterTv = ((TextView) hasViews.findViewById(R.id.filterTv));
        indPm25Tv = ((TextView) hasViews.findViewById(R.id.indPm25TV));
        humidityTv = ((TextView) hasViews.findViewById(R.id.humidityTV));
        ionSwitch = ((CheckBox) hasViews.findViewById(R.id.ion_switch_cb));
        machineSwitch = ((CheckBox) hasViews.findViewById(R.id.machine_switch_cb));
        tempTv = ((TextView) hasViews.findViewById(R.id.tempTV));
        pm25Tv = ((TextView) hasViews.findViewById(R.id.tv_pm25));
        timingSwitch = ((CheckBox) hasViews.findViewById(R.id.timing_switch_cb));
        lockSwitch = ((CheckBox) hasViews.findViewById(R.id.lock_switch_cb));
        showLayout = hasViews.findViewById(R.id.showLL);
        titleLayout = hasViews.findViewById(R.id.titleContent);

        if (rightText!= null) {
            rightText.setOnClickListener(new AirPurifyingConfigFirstClickListener(this));
        }
        if (titleView!= null) {
            titleView.setOnClickListener(new AirPurifyingConfigSecondClickListener(this));
        }
        if (leftButton!= null) {
            leftButton.setOnClickListener(new AirPurifyingConfigThirdClickListener(this));
        }
        // speek_btn and mode_btn only get click listeners and are never stored in fields.
        View view_speek_btn = hasViews.findViewById(R.id.speek_btn);
        if (view_speek_btn != null) {
            view_speek_btn.setOnClickListener(new AirPurifyingConfigFourthClickListener(this));
        }
        View view_mode_btn = hasViews.findViewById(R.id.mode_btn);
        if (view_mode_btn != null) {
            view_mode_btn.setOnClickListener(new AirPurifyingConfigFifthClickListener(this));
        }
        if (machineSwitch!= null) {
            machineSwitch.setOnCheckedChangeListener(new AirPurifyingConfigFirstCheckedListener(this));
        }
        if (ionSwitch!= null) {
            ionSwitch.setOnCheckedChangeListener(new AirPurifyingConfigSecondCheckedListener(this));
        }
        if (timingSwitch!= null) {
            timingSwitch.setOnCheckedChangeListener(new AirPurifyingConfigThirdCheckedListener(this));
        }
        if (lockSwitch!= null) {
            lockSwitch.setOnCheckedChangeListener(new AirPurifyingConfigFourthCheckedListener(this));
        }
        // initialize runs only after every field above is bound, so the status bar setup, agents
        // and subclass hooks can use the views; logAfterViews then records the step.
        initialize();
        logAfterViews();
    }

    private void injectExtras_() {
        // With no extras Bundle nothing is read and logAfterExtras is not called; a Bundle without
        // the key leaves socketDevice as it was.
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey(EXTRA_SOCKET_DEVICE)) {
                socketDevice = ((SocketDevice) extras_.getSerializable(EXTRA_SOCKET_DEVICE));
            }
            logAfterExtras();
        }
    }

    /**
     * Re-reading extras here means an intent delivered through onNewIntent replaces socketDevice
     * whenever it carries the key.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * Builds the Intent for this screen; the two Fragment fields record which caller to launch
     * from, and each constructor sets at most one of them.
     */
    public static class IntentBuilder
        extends ActivityIntentBuilder<IntentBuilder>
    {

        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, AirPurifyingConfigActivity_.class);
        }

        public IntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), AirPurifyingConfigActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), AirPurifyingConfigActivity_.class);
            this.supportFragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // Launch source in priority order: support fragment, platform fragment, an Activity
            // context, and finally any other Context, which can only start the screen without a
            // result, so requestCode is dropped there. Options are passed only on Jelly Bean and
            // later, where the Bundle-taking overloads exist.
            if (supportFragment != null) {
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

        /**
         * Stores the device as a Serializable extra under the key injectExtras_ reads, and returns
         * the builder for chaining.
         */
        public IntentBuilder socketDevice(SocketDevice socketDevice) {
            return super.extra("mSocketDevice", socketDevice);
        }


    }

}
