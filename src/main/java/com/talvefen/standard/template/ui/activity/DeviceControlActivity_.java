/*
 * Ties DeviceControlActivity to its layout. onCreate reads the SocketDevice extra before the
 * parent's onCreate and then sets the layout, which notifies onViewChanged. onViewChanged binds
 * the header and gauge views, then attaches listeners for the header, power, mode and speed
 * controls. postRefresh is overridden so every refresh is posted to a main-looper Handler and
 * never runs inside the caller. IntentBuilder starts the screen and carries the device as a
 * Serializable extra.
 */
package com.talvefen.standard.template.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.talvefen.standard.template.bean.SocketDevice;
import com.talvefen.standard.template.ui.widget.PowerGaugeView;
import com.talvefen.standard.template.util.AppContextBean;
import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the demo control screen; refreshes requested through postRefresh run later on the UI
 * thread.
 */
public final class DeviceControlActivity_ extends DeviceControlActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * The key that socketDevice() writes and injectExtras_ reads back as a Serializable.
     */
    public final static String EXTRA_SOCKET_DEVICE = "mSocketDevice";
    private final OnViewChangedNotifier contentViewNotifier = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so posted refreshes run on the UI thread whichever thread calls
     * postRefresh.
     */
    private final Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapped in so that init_ registers this instance on contentViewNotifier; the previous
        // notifier is restored after the parent's onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(contentViewNotifier);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_device_control);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        appSettings = AppContextBean.newInstance(this);
        // Extras are read before the parent's onCreate, so socketDevice is set before later set-up
        // steps use it.
        injectExtras_();
        // Must come before any setContentView, which is why it sits in init_ and not after the
        // layout.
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

    public static IntentBuilder intent(Context context) {
        return new IntentBuilder(context);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleView = ((TextView) hasViews.findViewById(R.id.header_title));
        subtitleView = ((TextView) hasViews.findViewById(R.id.header_title2));
        subtitle2View = ((TextView) hasViews.findViewById(R.id.header_title3));
        leftButton = ((ImageButton) hasViews.findViewById(R.id.left));
        rightText = ((TextView) hasViews.findViewById(R.id.right));
        gaugeView = ((PowerGaugeView) hasViews.findViewById(R.id.power_gauge));
        gaugeValueTv = ((TextView) hasViews.findViewById(R.id.gauge_value));
        stateTv = ((TextView) hasViews.findViewById(R.id.device_state));
        modeTv = ((TextView) hasViews.findViewById(R.id.modeTv));
        speekTv = ((TextView) hasViews.findViewById(R.id.speekTv));
        if (leftButton!= null) {
            leftButton.setOnClickListener(new DeviceControlLeftClickListener(this));
        }
        if (titleView!= null) {
            titleView.setOnClickListener(new DeviceControlTitleClickListener(this));
        }
        if (rightText!= null) {
            rightText.setOnClickListener(new DeviceControlRightClickListener(this));
        }
        View view_power_btn = hasViews.findViewById(R.id.power_btn);
        if (view_power_btn != null) {
            view_power_btn.setOnClickListener(new DeviceControlClickListener1(this));
            // The power button gets both a click and a touch listener; the touch handler does not
            // consume events, so clicks still arrive.
            view_power_btn.setOnTouchListener(new DeviceControlTouchListener(this));
        }
        View view_mode_btn = hasViews.findViewById(R.id.mode_btn);
        if (view_mode_btn != null) {
            view_mode_btn.setOnClickListener(new DeviceControlClickListener2(this));
        }
        View view_speek_btn = hasViews.findViewById(R.id.speek_btn);
        if (view_speek_btn != null) {
            // Mode and speed share one listener type, and onButtonClick tells them apart by view
            // id.
            view_speek_btn.setOnClickListener(new DeviceControlClickListener2(this));
        }
        // initialize runs only after all views are bound and every listener is attached.
        initialize();
        logAfterViews();
    }

    @Override
    void postRefresh(int value) {
        // Always posts, even from the UI thread. The redraw then runs after the current work
        // finishes, and refreshes keep the order in which they were posted.
        handler_.post(new DeviceControlPostRunnable(this, value));
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            // Without the key, socketDevice is left untouched.
            if (extras_.containsKey(EXTRA_SOCKET_DEVICE)) {
                socketDevice = ((SocketDevice) extras_.getSerializable(EXTRA_SOCKET_DEVICE));
            }
            logAfterExtras();
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Reads the replacement intent's device into socketDevice.
        injectExtras_();
    }

    public static class IntentBuilder
        extends ActivityIntentBuilder<IntentBuilder>
    {

        public IntentBuilder(Context context) {
            super(context, DeviceControlActivity_.class);
        }

        @Override
        public void startForResult(int requestCode) {
            // From an Activity, the result comes back to it under requestCode.
            if (context instanceof Activity) {
                ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
            } else {
                // A plain Context cannot receive a result, so requestCode is not used.
                context.startActivity(intent, lastOptions);
            }
        }

        public IntentBuilder socketDevice(SocketDevice socketDevice) {
            // The device travels as a Serializable, so the receiving screen gets its own
            // deserialized object.
            return super.extra(EXTRA_SOCKET_DEVICE, socketDevice);
        }
    }

}
