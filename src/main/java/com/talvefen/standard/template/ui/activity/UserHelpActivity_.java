/*
 * Starts and wires up the help screen on top of UserHelpActivity. onCreate runs init_ (settings,
 * no title bar, extras check) before setting the layout. Setting the layout notifies
 * onViewChanged, which binds the header views and their click listeners, runs initialize, and then
 * calls initTitle. The nested builder only starts this class, since the screen takes no extras.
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

import com.talvefen.standard.template.util.AppContextBean_;
import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserHelpActivity_
    extends UserHelpActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Receives the registration made in init_ and is notified whenever a content view is set.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ must run before any layout is added, because it calls requestWindowFeature.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The header fields stay unbound until this call triggers onViewChanged.
        setContentView(R.layout.activity_help);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        appSettings = AppContextBean_.getInstance_(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        logInjected();
        readExtras();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies again, so a new layout gets its header views rebound.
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

    public static UserHelpActivity_.UserHelpIntentBuilder intentBuilder(Context context) {
        return new UserHelpActivity_.UserHelpIntentBuilder(context);
    }

    public static UserHelpActivity_.UserHelpIntentBuilder intentBuilder(android.app.Fragment fragment) {
        return new UserHelpActivity_.UserHelpIntentBuilder(fragment);
    }

    public static UserHelpActivity_.UserHelpIntentBuilder intentBuilder(android.support.v4.app.Fragment supportFragment) {
        return new UserHelpActivity_.UserHelpIntentBuilder(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Before platform level 5 only the first back press calls onBackPressed.
                // Afterwards every key reaches super.onKeyDown.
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
        rightText = ((TextView) hasViews.findViewById(R.id.right));
        titleView = ((TextView) hasViews.findViewById(R.id.header_title));
        leftButton = ((ImageButton) hasViews.findViewById(R.id.left));
        subtitleView = ((TextView) hasViews.findViewById(R.id.header_title2));
        // A header view missing from the layout is null and simply gets no listener.
        if (leftButton!= null) {
            leftButton.setOnClickListener(new UserHelpFirstClickListener(this));
        }
        if (rightText!= null) {
            rightText.setOnClickListener(new UserHelpThirdClickListener(this));
        }
        if (titleView!= null) {
            titleView.setOnClickListener(new UserHelpSecondClickListener(this));
        }
        initialize();
        logAfterViews();
        // initTitle runs last, after initialize and logAfterViews, once every header field is
        // assigned.
        initTitle();
    }

    private void readExtras() {
        Bundle args = getIntent().getExtras();
        // This screen reads no extra values, so a non-null bundle only triggers logAfterExtras.
        if (args!= null) {
            logAfterExtras();
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Replacing the intent repeats the extras check for the new one.
        readExtras();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The newest intent becomes the one getIntent returns.
        setIntent(intent);
    }

    public static class UserHelpIntentBuilder
        extends ActivityIntentBuilder<UserHelpActivity_.UserHelpIntentBuilder>
    {
        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public UserHelpIntentBuilder(Context context) {
            super(context, UserHelpActivity_.class);
        }

        public UserHelpIntentBuilder(android.app.Fragment fragment) {
            // A fragment caller launches from its host activity and is kept so a result reaches
            // the fragment.
            super(fragment.getActivity(), UserHelpActivity_.class);
            this.fragment = fragment;
        }

        public UserHelpIntentBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), UserHelpActivity_.class);
            supportFragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // The support fragment is preferred and started without options. A platform fragment
            // passes lastOptions only from Jelly Bean on.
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
                    // A non-Activity context cannot receive results, so it starts the intent
                    // without the request code.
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
