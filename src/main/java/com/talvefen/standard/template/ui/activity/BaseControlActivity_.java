/*
 * Wires BaseControlActivity up at runtime. onCreate reads the device extra and sets the window
 * before the parent's onCreate runs. Every later setContentView call binds the header views,
 * attaches their click forwarders and runs initialize. State shared with the parent is the header
 * view fields, appSettings and socketDevice.
 */
package com.talvefen.standard.template.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.talvefen.standard.template.bean.SocketDevice;
import com.talvefen.standard.template.util.AppContextBean;
import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * BaseControlActivity has no layout of its own; the header views are bound once a subclass sets
 * its content.
 */
public final class BaseControlActivity_ extends BaseControlActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Key the launching screen must use for the SocketDevice extra.
     */
    public final static String EXTRA_SOCKET_DEVICE = "mSocketDevice";
    private final OnViewChangedNotifier contentViewNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes contentViewNotifier the current notifier so the registration in init_ lands on it;
        // the previous one is put back after the parent's onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(contentViewNotifier);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        appSettings = AppContextBean.newInstance(this);
        injectExtras_();
        // Must run before any content is set, which is why init_ comes ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        logInjected();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding follows every content change, so a subclass that sets content twice runs
        // initialize twice.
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

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleView = ((TextView) hasViews.findViewById(R.id.header_title));
        subtitleView = ((TextView) hasViews.findViewById(R.id.header_title2));
        subtitle2View = ((TextView) hasViews.findViewById(R.id.header_title3));
        leftButton = ((ImageButton) hasViews.findViewById(R.id.left));
        rightText = ((TextView) hasViews.findViewById(R.id.right));
        // Views missing from a subclass layout stay null and get no listener.
        if (leftButton!= null) {
            leftButton.setOnClickListener(new BaseControlLeftClickListener(this));
        }
        if (titleView!= null) {
            titleView.setOnClickListener(new BaseControlTitleClickListener(this));
        }
        if (rightText!= null) {
            rightText.setOnClickListener(new BaseControlViewClickListener(this));
        }
        initialize();
        logAfterViews();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey(EXTRA_SOCKET_DEVICE)) {
                // Without the key, socketDevice keeps its earlier value, including across
                // setIntent.
                socketDevice = ((SocketDevice) extras_.getSerializable(EXTRA_SOCKET_DEVICE));
            }
            logAfterExtras();
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A new intent delivered to a live screen refreshes socketDevice from its extras.
        injectExtras_();
    }

}
