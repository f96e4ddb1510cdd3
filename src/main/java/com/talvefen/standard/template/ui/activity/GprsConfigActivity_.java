/*
 * Sets up the GprsConfigActivity screen at runtime. onCreate injects settings, removes the window
 * title and sets activity_gprs_config. Every setContentView variant then fires onViewChanged,
 * which looks up the header views and the code field and wires the five click listeners.
 * IntentBuilder starts this screen, either plainly or for a result.
 */
package com.talvefen.standard.template.ui.activity;

import android.app.Activity;
import android.content.Context;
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
 * Binds the GPRS set-up screen's views for GprsConfigActivity.
 */
public final class GprsConfigActivity_ extends GprsConfigActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this activity's notifier lets init_'s static registration attach to it. The
        // previous notifier is restored once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Content is set only after injection, so onViewChanged runs with appSettings already
        // assigned.
        setContentView(R.layout.activity_gprs_config);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        appSettings = AppContextBean.newInstance(this);
        // Window features must be requested before any content view is set, which is why this call
        // sits in init_ ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        logInjected();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleView = ((TextView) hasViews.findViewById(R.id.header_title));
        subtitleView = ((TextView) hasViews.findViewById(R.id.header_title2));
        subtitle2View = ((TextView) hasViews.findViewById(R.id.header_title3));
        leftButton = ((ImageButton) hasViews.findViewById(R.id.left));
        rightText = ((TextView) hasViews.findViewById(R.id.right));
        // A view absent from the layout stays null. Only the header views and the scan and query
        // views are null-checked before a listener is attached.
        codeEdit = ((EditText) hasViews.findViewById(R.id.gprs_code));
        if (rightText != null) {
            rightText.setOnClickListener(new GprsConfigClickListener1(this));
        }
        if (leftButton != null) {
            leftButton.setOnClickListener(new GprsConfigClickListener2(this));
        }
        if (titleView != null) {
            titleView.setOnClickListener(new GprsConfigClickListener3(this));
        }
        View view_scan = hasViews.findViewById(R.id.gprs_scan);
        if (view_scan != null) {
            view_scan.setOnClickListener(new GprsConfigClickListener4(this));
        }
        View view_query = hasViews.findViewById(R.id.gprs_query);
        if (view_query != null) {
            view_query.setOnClickListener(new GprsConfigClickListener5(this));
        }
        // initialize runs only after all fields and listeners are bound, and logAfterViews follows
        // it here.
        initialize();
        logAfterViews();
    }

    public static class IntentBuilder
        extends ActivityIntentBuilder<IntentBuilder>
    {

        public IntentBuilder(Context context) {
            super(context, GprsConfigActivity_.class);
        }

        @Override
        public void startForResult(int requestCode) {
            // Only an Activity can receive a result. Any other context just starts the screen, and
            // requestCode is dropped.
            if (context instanceof Activity) {
                ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
        }
    }

}
