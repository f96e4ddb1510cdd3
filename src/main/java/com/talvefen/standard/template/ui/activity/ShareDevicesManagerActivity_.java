/*
 * Starts and wires up the share manager screen on top of ShareDevicesManagerActivity. Creation
 * runs init_ (settings, device id extra, no title bar) before the layout is set. Setting the
 * layout then notifies onViewChanged, which binds the header views, the share list and both
 * pull-to-refresh views, attaches header click listeners and calls initialize. The nested builder
 * makes the launching intent, carries the device id under EXTRA_DEVICE_ID, and starts it from
 * whichever kind of caller built it.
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
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.talvefen.sdk.ui.widget.PullToRefreshView;
import com.talvefen.standard.template.util.AppContextBean_;
import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShareDevicesManagerActivity_
    extends ShareDevicesManagerActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Extra key that readExtras looks up and putDeviceId writes, so both sides must keep using
     * this constant.
     */
    public final static String EXTRA_DEVICE_ID = "deviceId";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ goes to this activity's notifier while it is swapped in. The prior
        // notifier returns after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // requestWindowFeature inside init_ has to come before any content is added, which is why
        // init_ runs ahead of super.onCreate and setContentView.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This call fires onViewChanged. Until then shareList and the pull views are still null.
        setContentView(R.layout.activity_share_devices_manager);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        appSettings = AppContextBean_.getInstance_(this);
        readExtras();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        logInjected();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload re-notifies, so any later layout swap rebinds the fields and listeners to
        // the new views.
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

    public static ShareDevicesManagerActivity_.ShareDevicesManagerIntentBuilder intentBuilder(Context context) {
        return new ShareDevicesManagerActivity_.ShareDevicesManagerIntentBuilder(context);
    }

    public static ShareDevicesManagerActivity_.ShareDevicesManagerIntentBuilder intentBuilder(android.app.Fragment fragment) {
        return new ShareDevicesManagerActivity_.ShareDevicesManagerIntentBuilder(fragment);
    }

    public static ShareDevicesManagerActivity_.ShareDevicesManagerIntentBuilder intentBuilder(android.support.v4.app.Fragment supportFragment) {
        return new ShareDevicesManagerActivity_.ShareDevicesManagerIntentBuilder(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Below platform level 5 the first back press is sent to onBackPressed, and
                // repeated events are ignored. All keys then reach super.onKeyDown.
                if (SdkVersionHelper.getSdkInt() < 5 && event.getRepeatCount() == 0) {
                    onBackPressed();
                }
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        subtitle2View = ((TextView) hasViews.findViewById(R.id.header_title3));
        leftButton = ((ImageButton) hasViews.findViewById(R.id.left));
        titleView = ((TextView) hasViews.findViewById(R.id.header_title));
        rightText = ((TextView) hasViews.findViewById(R.id.right));
        subtitleView = ((TextView) hasViews.findViewById(R.id.header_title2));
        // The two pull views and the list are assigned here, before initialize runs. A layout
        // without one of these ids leaves that field null.
        deviceListPullView2 = ((PullToRefreshView) hasViews.findViewById(R.id.deviceListPullView2));
        deviceListPullView = ((PullToRefreshView) hasViews.findViewById(R.id.deviceListPullView));
        shareList = ((ListView) hasViews.findViewById(R.id.share_list));
        // Missing header views are skipped by these null checks rather than causing a failure.
        if (leftButton!= null) {
            leftButton.setOnClickListener(new ShareDevicesManagerFirstClickListener(this));
        }
        if (titleView!= null) {
            titleView.setOnClickListener(new ShareDevicesManagerThirdClickListener(this));
        }
        if (rightText!= null) {
            rightText.setOnClickListener(new ShareDevicesManagerSecondClickListener(this));
        }
        initialize();
        logAfterViews();
    }

    private void readExtras() {
        Bundle args = getIntent().getExtras();
        if (args!= null) {
            // deviceId changes only when the key is present. Without any extras bundle,
            // logAfterExtras is not called either.
            if (args.containsKey(EXTRA_DEVICE_ID)) {
                deviceId = args.getString(EXTRA_DEVICE_ID);
            }
            logAfterExtras();
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A replacing intent is read again, so deviceId follows it.
        readExtras();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handing the new intent to setIntent updates getIntent and the extras together.
        setIntent(intent);
    }

    public static class ShareDevicesManagerIntentBuilder
        extends ActivityIntentBuilder<ShareDevicesManagerActivity_.ShareDevicesManagerIntentBuilder>
    {
        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public ShareDevicesManagerIntentBuilder(Context context) {
            super(context, ShareDevicesManagerActivity_.class);
        }

        public ShareDevicesManagerIntentBuilder(android.app.Fragment fragment) {
            // The host activity from getActivity is the launch context. The fragment is kept so
            // results are delivered to it.
            super(fragment.getActivity(), ShareDevicesManagerActivity_.class);
            this.fragment = fragment;
        }

        public ShareDevicesManagerIntentBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), ShareDevicesManagerActivity_.class);
            supportFragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // Priority is support fragment (no options), then platform fragment (options only from
            // Jelly Bean), then the context.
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
                    // Only an Activity context can start for a result. A plain context falls back
                    // to startActivity, and the request code is lost.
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

        public ShareDevicesManagerActivity_.ShareDevicesManagerIntentBuilder putDeviceId(String deviceId) {
            // Returns the same builder so the call chain can continue to start.
            return super.extra(EXTRA_DEVICE_ID, deviceId);
        }

    }

}
