/*
 * Concrete subclass of UserInfoActivity that carries out the view and listener binding the
 * annotations request. onCreate installs its own OnViewChangedNotifier while initBindings and
 * super.onCreate run, restores the previous notifier, then sets the layout. Every setContentView
 * overload fires the notifier, which calls onViewChanged. onViewChanged finds header and form
 * views by id, attaches one listener object per clickable view, then runs logAfterViews,
 * initialize and init. The static intentFor methods return an IntentBuilder_ that starts this
 * activity from a context, a platform fragment or a support fragment.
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
import android.widget.TextView;

import com.talvefen.standard.template.ui.widget.CircleImageView;
import com.talvefen.standard.template.ui.widget.TipEditText;
import com.talvefen.standard.template.util.AppContextBean_;
import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserInfoActivity_
    extends UserInfoActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * One notifier per instance; replaceNotifier makes it the current one, so listeners registered
     * during initBindings attach to it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the notifier that was current so it can be put back once binding is registered;
        // otherwise later registrations would land on this activity's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so appSettings and the no-title feature are in place first;
        // requestWindowFeature must come before any content is set.
        initBindings(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout last fires onViewChanged, so views are bound and init runs only after
        // all of onCreate's other setup.
        setContentView(R.layout.activity_change_userinfo);
    }

    private void initBindings(Bundle savedInstanceState) {
        // Registers with whichever notifier is current at this moment, which is the one onCreate
        // just swapped in.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        appSettings = AppContextBean_.getInstance_(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        logInjected();
        injectExtras();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies only after the content is set, so lookups in onViewChanged see
        // the new layout.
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

    public static UserInfoActivity_.IntentBuilder_ intentFor(Context context) {
        return new UserInfoActivity_.IntentBuilder_(context);
    }

    public static UserInfoActivity_.IntentBuilder_ intentFor(android.app.Fragment fragment) {
        return new UserInfoActivity_.IntentBuilder_(fragment);
    }

    public static UserInfoActivity_.IntentBuilder_ intentFor(android.support.v4.app.Fragment supportFragment) {
        return new UserInfoActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only below API level 5, a first, non-repeated BACK press calls onBackPressed here; the
        // event is passed to super at every level.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if ((keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById returns null for ids missing from the layout, so each listener below is
        // attached only when its view was found.
        rightText = ((TextView) hasViews.findViewById(R.id.right));
        titleView = ((TextView) hasViews.findViewById(R.id.header_title));
        subtitle2View = ((TextView) hasViews.findViewById(R.id.header_title3));
        subtitleView = ((TextView) hasViews.findViewById(R.id.header_title2));
        leftButton = ((ImageButton) hasViews.findViewById(R.id.left));
        phoneEdit = ((TipEditText) hasViews.findViewById(R.id.tet_phone));
        headerImage = ((CircleImageView) hasViews.findViewById(R.id.iv_header));
        nicknameEdit = ((TipEditText) hasViews.findViewById(R.id.tet_nickname));
        if (titleView!= null) {
            // Title, right text and left button each get a separate listener object holding this
            // activity.
            titleView.setOnClickListener(new UserInfoFirstClickListener(this));
        }
        if (rightText!= null) {
            rightText.setOnClickListener(new UserInfoSecondClickListener(this));
        }
        if (leftButton!= null) {
            leftButton.setOnClickListener(new UserInfoThirdClickListener(this));
        }
        View view_btn_logout= hasViews.findViewById(R.id.btn_logout);
        if (view_btn_logout!= null) {
            view_btn_logout.setOnClickListener(new UserInfoFourthClickListener(this));
        }
        View view_rl_user_info= hasViews.findViewById(R.id.rl_user_info);
        if (view_rl_user_info!= null) {
            view_rl_user_info.setOnClickListener(new UserInfoFifthClickListener(this));
        }
        if (nicknameEdit!= null) {
            nicknameEdit.setOnClickListener(new UserInfoSixthClickListener(this));
        }
        View view_tet_change_password= hasViews.findViewById(R.id.tet_change_password);
        if (view_tet_change_password!= null) {
            view_tet_change_password.setOnClickListener(new UserInfoSeventhClickListener(this));
        }
        // Runs after all bindings, in this order: logAfterViews, initialize, then the init method
        // marked to run after views.
        logAfterViews();
        initialize();
        init();
    }

    private void injectExtras() {
        // Only checks whether any extras exist and logs; no extra is copied into a field.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            logAfterExtras();
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Replacing the intent re-runs the extras check; onNewIntent reaches it through setIntent.
        super.setIntent(newIntent);
        injectExtras();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * Holds at most one fragment of either kind; startForResult tries the support fragment first,
     * then the platform fragment, then the context.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<UserInfoActivity_.IntentBuilder_>
    {

        private android.app.Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public IntentBuilder_(Context context) {
            super(context, UserInfoActivity_.class);
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            // The base builder gets the fragment's host activity as its context, while the
            // fragment itself is kept for starting.
            super(fragment.getActivity(), UserInfoActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), UserInfoActivity_.class);
            supportFragment = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    // From JELLY_BEAN (API 16) on, the builder's lastOptions bundle is passed to
                    // the fragment; older levels call the overload without options.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        fragment.startActivityForResult(intent, requestCode, lastOptions);
                    } else {
                        fragment.startActivityForResult(intent, requestCode);
                    }
                } else {
                    // An Activity context gets the result back through ActivityCompat; any other
                    // context can only startActivity, so requestCode goes unused there.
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
