/*
 * Binds the base screen's header views and listeners when a layout is set, and injects the
 * settings bean. onCreate makes this activity's notifier current, runs init_, calls the parent
 * onCreate and restores the old notifier. Unlike the config screen, it sets no layout itself, so
 * the header fields stay null until a setContentView call fires onViewChanged. The nested
 * IntentBuilder opens this screen from a Context or from either kind of Fragment.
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
import android.widget.TextView;

import com.talvefen.standard.template.util.AppContextBean;
import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * 负责为UI中各控件对应的方法添加JAVA实现代码
 */
public final class BaseActivity_ extends BaseActivity implements HasViews, OnViewChangedListener {

    /**
     * Notifier that this activity registers on in init_ and that every setContentView overload
     * fires.
     */
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this activity's notifier so the registration in init_ lands on it; the previous
        // notifier is restored after the parent onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        // Runs before super.onCreate so requestWindowFeature precedes any content view and the
        // bean exists once the parent lifecycle starts.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        appSettings = AppContextBean.newInstance(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        logInjected();
        // Only logs, because this screen reads no extras.
        loadExtras();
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
        // Below API level 5 the back key did not reach onBackPressed on its own, so a first,
        // non-repeated press is forwarded here.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Only the five header views are bound; a missing one stays null and its listener is
        // skipped.
        subtitleView = ((TextView) hasViews.findViewById(R.id.header_title2));
        titleView = ((TextView) hasViews.findViewById(R.id.header_title));
        subtitle2View = ((TextView) hasViews.findViewById(R.id.header_title3));
        leftButton = ((ImageButton) hasViews.findViewById(R.id.left));
        rightText = ((TextView) hasViews.findViewById(R.id.right));
        if (titleView != null) {
            titleView.setOnClickListener(new BaseActivityFirstClickListener(this));
        }
        if (rightText != null) {
            rightText.setOnClickListener(new BaseActivitySecondClickListener(this));
        }
        if (leftButton != null) {
            leftButton.setOnClickListener(new BaseActivityThirdClickListener(this));
        }
        // Here logging comes before initialize, so the after-views entry is written before the
        // agents and hooks run.
        logAfterViews();
        initialize();
    }

    private void loadExtras() {
        // logAfterExtras runs only when the intent has an extras Bundle.
        if (getIntent().getExtras()!= null) {
            logAfterExtras();
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Re-runs the extras step so an intent delivered through onNewIntent is logged too.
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
            super(context, BaseActivity_.class);
        }

        public IntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), BaseActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), BaseActivity_.class);
            this.supportFragment = fragment;
        }

        /**
         * Launch order is support fragment, then platform fragment, then an Activity context with
         * a result, then a plain Context that starts without one; options are passed only from
         * Jelly Bean on, where those overloads exist.
         */
        @Override
        public void startForResult(int requestCode) {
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

    }

}
