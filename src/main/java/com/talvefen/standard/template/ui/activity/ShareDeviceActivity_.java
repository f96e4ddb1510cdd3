/*
 * Launches and wires up the share-device screen on top of ShareDeviceActivity. onCreate first runs
 * init_, which injects settings, reads the device id extra and drops the window title. Setting the
 * layout then fires the view-change notifier, whose onViewChanged binds the header and QR views,
 * attaches click listeners and calls initialize. The nested builder makes the intent for this
 * class, stores the device id and picks the start call that fits the caller: support fragment,
 * platform fragment, activity or plain context.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.talvefen.standard.template.util.AppContextBean_;
import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShareDeviceActivity_
    extends ShareDeviceActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * This key is shared by readExtras and putDeviceId.
     */
    public final static String EXTRA_DEVICE_ID = "deviceId";
    /**
     * Holds the listeners registered during init_ and tells them each time a content view is set.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this activity's notifier makes the registration inside init_ land here. The
        // previous notifier is put back once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before any layout is set, because requestWindowFeature must be called before
        // content is added to the window.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout calls notifyViewChanged, which runs onViewChanged. Until this line
        // the view fields are unassigned.
        setContentView(R.layout.activity_share_device);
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
        // Each setContentView overload notifies again, so a replaced layout rebinds every view
        // field and listener to the new views.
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

    public static ShareDeviceActivity_.ShareDeviceIntentBuilder intentBuilder(Context context) {
        return new ShareDeviceActivity_.ShareDeviceIntentBuilder(context);
    }

    public static ShareDeviceActivity_.ShareDeviceIntentBuilder intentBuilder(android.app.Fragment fragment) {
        return new ShareDeviceActivity_.ShareDeviceIntentBuilder(fragment);
    }

    public static ShareDeviceActivity_.ShareDeviceIntentBuilder intentBuilder(android.support.v4.app.Fragment supportFragment) {
        return new ShareDeviceActivity_.ShareDeviceIntentBuilder(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // On platform levels below 5, the first back press calls onBackPressed here and
                // repeats are skipped. Every case then goes on to super.onKeyDown.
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
        // A lookup returns null when the layout lacks that id. The null checks below then skip
        // attaching that listener instead of failing.
        rightText = ((TextView) hasViews.findViewById(R.id.right));
        titleView = ((TextView) hasViews.findViewById(R.id.header_title));
        subtitleView = ((TextView) hasViews.findViewById(R.id.header_title2));
        subtitle2View = ((TextView) hasViews.findViewById(R.id.header_title3));
        leftButton = ((ImageButton) hasViews.findViewById(R.id.left));
        qrCodeView = ((ImageView) hasViews.findViewById(R.id.iv_qrcode));
        if (titleView!= null) {
            titleView.setOnClickListener(new ShareDeviceThirdClickListener(this));
        }
        if (leftButton!= null) {
            leftButton.setOnClickListener(new ShareDeviceSecondClickListener(this));
        }
        if (rightText!= null) {
            rightText.setOnClickListener(new ShareDeviceFirstClickListener(this));
        }
        View view_bt_reflesh = hasViews.findViewById(R.id.bt_reflesh);
        if (view_bt_reflesh!= null) {
            view_bt_reflesh.setOnClickListener(new ShareDeviceFourthClickListener(this));
        }
        View view_bt_share_devices_manager = hasViews.findViewById(R.id.bt_share_devices_manager);
        if (view_bt_share_devices_manager!= null) {
            view_bt_share_devices_manager.setOnClickListener(new ShareDeviceFifthClickListener(this));
        }
        View view_tv_share_tip = hasViews.findViewById(R.id.tv_share_tip);
        if (view_tv_share_tip!= null) {
            view_tv_share_tip.setOnClickListener(new ShareDeviceSixthClickListener(this));
        }
        // initialize and logAfterViews run only after all the fields above are assigned.
        initialize();
        logAfterViews();
    }

    private void readExtras() {
        Bundle args = getIntent().getExtras();
        if (args!= null) {
            // A missing key leaves deviceId as it was. An intent with no extras at all skips
            // logAfterExtras.
            if (args.containsKey(EXTRA_DEVICE_ID)) {
                deviceId = args.getString(EXTRA_DEVICE_ID);
            }
            logAfterExtras();
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        readExtras();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passing the new intent through setIntent makes both getIntent and deviceId follow the
        // latest launch.
        setIntent(intent);
    }

    public static class ShareDeviceIntentBuilder
        extends ActivityIntentBuilder<ShareDeviceActivity_.ShareDeviceIntentBuilder>
    {
        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public ShareDeviceIntentBuilder(Context context) {
            super(context, ShareDeviceActivity_.class);
        }

        public ShareDeviceIntentBuilder(android.app.Fragment fragment) {
            // The fragment constructors launch from the host activity given by getActivity, and
            // keep the fragment so a result goes back to it.
            super(fragment.getActivity(), ShareDeviceActivity_.class);
            this.fragment = fragment;
        }

        public ShareDeviceIntentBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), ShareDeviceActivity_.class);
            supportFragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // The support fragment is checked first and is started without lastOptions. The
            // platform fragment gets the options only from Jelly Bean on.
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
                    // An Activity context starts through ActivityCompat with the request code. Any
                    // other context can only call startActivity, so the request code is dropped
                    // and no result returns.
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

        public ShareDeviceActivity_.ShareDeviceIntentBuilder putDeviceId(String deviceId) {
            // Returns this builder, so a start call or more extras can be chained.
            return super.extra(EXTRA_DEVICE_ID, deviceId);
        }

    }

}
