/*
 * Sets up the preference screen at runtime. onCreate injects appSettings, removes the window title
 * and sets activity_preference, and every setContentView variant fires onViewChanged. That
 * callback binds the header views and both switch rows and wires the three header click listeners.
 * It then runs initialize and finally initSwitches, so the switches are prepared only after
 * everything is bound. IntentBuilder_ starts the screen directly or for a result.
 */
package com.talvefen.standard.template.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.talvefen.standard.template.ui.widget.SwitchItemView;
import com.talvefen.standard.template.util.AppContextBean;
import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds PreferenceActivity's header and its two switch rows (ids switchMusic, switchVibration).
 */
public final class PreferenceActivity_
    extends PreferenceActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap routes init_'s static listener registration to this activity's notifier. The
        // earlier notifier is restored once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_preference);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        appSettings = AppContextBean.newInstance(this);
        // Requested before setContentView runs, as window features must be.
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

    public static PreferenceActivity_.IntentBuilder_ intent(Context context) {
        return new PreferenceActivity_.IntentBuilder_(context);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        rightText = ((TextView) hasViews.findViewById(R.id.right));
        titleView = ((TextView) hasViews.findViewById(R.id.header_title));
        subtitleView = ((TextView) hasViews.findViewById(R.id.header_title2));
        subtitle2View = ((TextView) hasViews.findViewById(R.id.header_title3));
        leftButton = ((ImageButton) hasViews.findViewById(R.id.left));
        musicSwitch = ((SwitchItemView) hasViews.findViewById(R.id.switchMusic));
        // The switch rows are assigned without a null check, so a missing id leaves the field null
        // when initSwitches runs.
        vibrationSwitch = ((SwitchItemView) hasViews.findViewById(R.id.switchVibration));
        if (titleView!= null) {
            titleView.setOnClickListener(new PreferenceClickListener1(this));
        }
        if (leftButton!= null) {
            leftButton.setOnClickListener(new PreferenceClickListener2(this));
        }
        if (rightText!= null) {
            rightText.setOnClickListener(new PreferenceClickListener3(this));
        }
        initialize();
        logAfterViews();
        // This comes after initialize and logAfterViews, so switch setup sees the fully bound
        // screen. Because onViewChanged runs on every setContentView, it runs again after each
        // content change.
        initSwitches();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<PreferenceActivity_.IntentBuilder_>
    {

        /**
         * The intent targets this class so the binding here runs for the started screen.
         */
        public IntentBuilder_(Context context) {
            super(context, PreferenceActivity_.class);
        }

        @Override
        public void startForResult(int requestCode) {
            // Without an Activity there is no caller to receive the result, so the screen is just
            // started and requestCode is unused.
            if (context instanceof Activity) {
                ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
        }

    }

}
