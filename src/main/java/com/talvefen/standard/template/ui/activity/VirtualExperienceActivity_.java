/*
 * Concrete subclass of VirtualExperienceActivity that binds views and header listeners and
 * provides intent builders. In onCreate, its own OnViewChangedNotifier is made current while
 * initBindings and super.onCreate run, the previous notifier is restored, and then the layout is
 * set. Each setContentView overload notifies, which leads to onViewChanged. That method looks up
 * the header views and deviceListView, attaches the three header listeners, then calls initialize
 * and logAfterViews. intentFor returns an IntentBuilder_ for a context, platform fragment or
 * support fragment.
 */
package com.talvefen.standard.template.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.talvefen.standard.template.util.AppContextBean_;
import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VirtualExperienceActivity_
    extends VirtualExperienceActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Private notifier for this instance, swapped in as current by onCreate so that binding
     * registrations reach it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previously current notifier is saved here and restored after super.onCreate, so
        // registrations outside this activity's setup go back to it.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Must run before super.onCreate and before setContentView: it sets appSettings and
        // requests the no-title window feature, which Android rejects once content exists.
        initBindings(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout triggers onViewChanged, binding deviceListView before anything reads
        // it.
        setContentView(R.layout.activity_virtual_experience);
    }

    private void initBindings(Bundle savedInstanceState) {
        // Adds this activity to the notifier that onCreate has just made current.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        appSettings = AppContextBean_.getInstance_(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        logInjected();
        injectExtras();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after super.setContentView means onViewChanged always sees the freshly
        // inflated views; the other two overloads follow the same order.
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

    public static VirtualExperienceActivity_.IntentBuilder_ intentFor(Context context) {
        return new VirtualExperienceActivity_.IntentBuilder_(context);
    }

    public static VirtualExperienceActivity_.IntentBuilder_ intentFor(android.app.Fragment fragment) {
        return new VirtualExperienceActivity_.IntentBuilder_(fragment);
    }

    public static VirtualExperienceActivity_.IntentBuilder_ intentFor(android.support.v4.app.Fragment supportFragment) {
        return new VirtualExperienceActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5, a single non-repeated BACK press is turned into onBackPressed; on
        // every level the key still goes to super.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if ((keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any id absent from the layout gives null here; listeners below are attached only to
        // views that were found.
        rightText = ((TextView) hasViews.findViewById(R.id.right));
        titleView = ((TextView) hasViews.findViewById(R.id.header_title));
        subtitle2View = ((TextView) hasViews.findViewById(R.id.header_title3));
        subtitleView = ((TextView) hasViews.findViewById(R.id.header_title2));
        leftButton = ((ImageButton) hasViews.findViewById(R.id.left));
        deviceListView = ((ListView) hasViews.findViewById(R.id.deviceListView));
        // Left button, title and right text each get their own listener object referring to this
        // activity.
        if (leftButton!= null) {
            leftButton.setOnClickListener(new VirtualExperienceFirstClickListener(this));
        }
        if (titleView!= null) {
            titleView.setOnClickListener(new VirtualExperienceSecondClickListener(this));
        }
        if (rightText!= null) {
            rightText.setOnClickListener(new VirtualExperienceThirdClickListener(this));
        }
        // Runs once the views are bound: initialize first, then logAfterViews.
        initialize();
        logAfterViews();
    }

    private void injectExtras() {
        // Extras are only tested for presence and logged; nothing is read into fields.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            logAfterExtras();
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // A replaced intent triggers the extras check again; onNewIntent routes its intent through
        // here.
        super.setIntent(newIntent);
        injectExtras();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * Stores an optional platform or support fragment; startForResult picks support fragment, then
     * platform fragment, then context.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<VirtualExperienceActivity_.IntentBuilder_>
    {

        private android.app.Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public IntentBuilder_(Context context) {
            super(context, VirtualExperienceActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            // Context for the base builder comes from the fragment's host activity; the fragment
            // is kept for launching.
            super(fragment.getActivity(), VirtualExperienceActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), VirtualExperienceActivity_.class);
            supportFragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    // From JELLY_BEAN (API 16) on, the options bundle lastOptions from the base
                    // builder is passed along; earlier levels start without options.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        fragment.startActivityForResult(intent, requestCode, lastOptions);
                    } else {
                        fragment.startActivityForResult(intent, requestCode);
                    }
                } else {
                    // Only an Activity context can receive a result, through ActivityCompat; other
                    // contexts call startActivity and requestCode is not used.
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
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
