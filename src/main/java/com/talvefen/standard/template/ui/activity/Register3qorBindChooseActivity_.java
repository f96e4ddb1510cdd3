/*
 * Sets up the WeChat choice screen at runtime. onCreate swaps in this activity's notifier, injects
 * appSettings, copies the openId and unionId extras into their fields, removes the window title
 * and sets the layout. After that, each setContentView variant fires onViewChanged to bind the
 * header and wire the two choice buttons. IntentBuilder carries the two ids as extras under the
 * same keys loadExtras reads, and the extras are reread whenever the intent is replaced.
 */
package com.talvefen.standard.template.ui.activity;

import android.app.Activity;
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
 * Binds Register3qorBindChooseActivity's header, buttons and extras. IntentBuilder starts this class.
 */
public final class Register3qorBindChooseActivity_ extends Register3qorBindChooseActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes initInjection's static registration land on viewNotifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Called after super.onCreate, so binding and initialize happen on a fully created
        // activity.
        setContentView(R.layout.activity_register3qor_bind_choose);
    }

    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        appSettings = AppContextBean.newInstance(this);
        // Extras are read before super.onCreate, so both fields already hold the intent's values
        // when the superclass's onCreate starts.
        loadExtras();
        // This must precede setContentView, because Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        logInjected();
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

    /**
     * These keys tie IntentBuilder's extras to loadExtras. Changing one side alone would leave the
     * fields null.
     */
    public static final String EXTRA_OPEN_ID = "openId";
    public static final String EXTRA_UNION_ID = "unionId";

    public static IntentBuilder intent(Context context) {
        return new IntentBuilder(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is forwarded by hand only below SDK 5, and repeats of a held key are
        // ignored. The event still reaches super.onKeyDown.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        subtitleView = (TextView) hasViews.findViewById(R.id.header_title2);
        subtitle2View = (TextView) hasViews.findViewById(R.id.header_title3);
        titleView = (TextView) hasViews.findViewById(R.id.header_title);
        rightText = (TextView) hasViews.findViewById(R.id.right);
        leftButton = (ImageButton) hasViews.findViewById(R.id.left);
        // A view missing from the layout stays null and gets no listener.
        if (leftButton!= null) {
            leftButton.setOnClickListener(new Register3qorBindChooseClickListener1(this));
        }
        if (titleView!= null) {
            titleView.setOnClickListener(new Register3qorBindChooseClickListener2(this));
        }
        if (rightText!= null) {
            rightText.setOnClickListener(new Register3qorBindChooseClickListener3(this));
        }
        View view_btn_register_new = hasViews.findViewById(R.id.btn_register_new);
        if (view_btn_register_new!= null) {
            view_btn_register_new.setOnClickListener(new Register3qorBindChooseClickListener4(this));
        }
        View view_btn_bind_existing = hasViews.findViewById(R.id.btn_bind_existing);
        if (view_btn_bind_existing!= null) {
            view_btn_bind_existing.setOnClickListener(new Register3qorBindChooseClickListener5(this));
        }
        // Here logAfterViews runs before initialize, which comes last once every listener is set.
        logAfterViews();
        initialize();
    }

    private void loadExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            // An absent key leaves the field as it was. A later intent without openId therefore
            // keeps the earlier value rather than clearing it.
            if (extras_.containsKey(EXTRA_OPEN_ID)) {
                openId = extras_.getString(EXTRA_OPEN_ID);
            }
            if (extras_.containsKey(EXTRA_UNION_ID)) {
                unionId = extras_.getString(EXTRA_UNION_ID);
            }
            // This is logged only when a bundle exists. With no extras both fields stay unchanged,
            // which means null on first launch.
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
        // Keeps getIntent in step with the newest intent, and through the setIntent override
        // rereads openId and unionId.
        setIntent(intent);
    }

    public static class IntentBuilder
            extends ActivityIntentBuilder<IntentBuilder> {

        public IntentBuilder(Context context) {
            super(context, Register3qorBindChooseActivity_.class);
        }

        @Override
        public void startForResult(int requestCode) {
            if (context instanceof Activity) {
                // Results come back only to an Activity context. Other contexts just launch the
                // screen, passing lastOptions from JELLY_BEAN on and starting plainly before that.
                ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    context.startActivity(intent, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
        }

        public IntentBuilder openId(String openId) {
            // Each setter returns the builder, so calls chain as in
            // intent(ctx).openId(a).unionId(b).start().
            return super.extra(EXTRA_OPEN_ID, openId);
        }

        public IntentBuilder unionId(String unionId) {
            return super.extra(EXTRA_UNION_ID, unionId);
        }
    }

}
