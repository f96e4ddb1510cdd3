/*
 * Applies the annotations of MyShareDevicesActivity. It binds the header views, the two
 * pull-to-refresh views and the expandable list from activity_my_share_devices, attaches header
 * click listeners and offers an IntentBuilder for starting the screen. No extras are read, so
 * loadExtras only logs when the intent has some. onCreate makes its own OnViewChangedNotifier
 * current, so setting the layout ends in onViewChanged, which fills the view fields.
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
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.talvefen.sdk.ui.widget.PullToRefreshView;
import com.talvefen.standard.template.util.AppContextBean;
import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyShareDevicesActivity_ extends MyShareDevicesActivity
        implements HasViews, OnViewChangedListener {

    /**
     * This activity becomes the notifier's listener in initInjection, and every setContentView
     * overload notifies it.
     */
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The activity's notifier is current only while injection and the superclass onCreate run,
        // so registrations made then attach here. The previous notifier is restored right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout fires onViewChanged. requestWindowFeature has already run in
        // initInjection, as the platform requires before content is set.
        setContentView(R.layout.activity_my_share_devices);
    }

    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        appSettings = AppContextBean.newInstance(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        logInjected();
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
        subtitle2View = (TextView) hasViews.findViewById(R.id.header_title3);
        titleView = (TextView) hasViews.findViewById(R.id.header_title);
        subtitleView = (TextView) hasViews.findViewById(R.id.header_title2);
        rightText = (TextView) hasViews.findViewById(R.id.right);
        leftButton = (ImageButton) hasViews.findViewById(R.id.left);
        deviceListPullView2 = (PullToRefreshView) hasViews.findViewById(R.id.deviceListPullView2);
        deviceListPullView = (PullToRefreshView) hasViews.findViewById(R.id.deviceListPullView);
        shareList = (ExpandableListView) hasViews.findViewById(R.id.list);
        if (titleView!= null) {
            titleView.setOnClickListener(new MyShareDevicesClickListener1(this));
        }
        if (leftButton!= null) {
            leftButton.setOnClickListener(new MyShareDevicesClickListener2(this));
        }
        if (rightText!= null) {
            rightText.setOnClickListener(new MyShareDevicesClickListener3(this));
        }
        logAfterViews();
        initialize();
    }

    private void loadExtras() {
        // No extra is copied into a field. The method only logs when the intent has extras.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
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
            super(context, MyShareDevicesActivity_.class);
        }

        public IntentBuilder(Fragment fragment) {
            // The fragment's activity serves as the context. The fragment itself is kept so
            // startForResult can return the result to it.
            super(fragment.getActivity(), MyShareDevicesActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), MyShareDevicesActivity_.class);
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
    }

}
