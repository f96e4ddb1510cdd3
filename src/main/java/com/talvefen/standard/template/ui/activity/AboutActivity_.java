/*
 * Subclass that does the annotation-driven wiring for AboutActivity. During onCreate it registers
 * itself with a notifier, sets appSettings, removes the window title and checks the intent extras.
 * Then it sets the layout. Every setContentView overload fires the notifier, which calls
 * onViewChanged. onViewChanged binds the views, attaches click listeners and calls initialize,
 * logAfterViews and showVersion in that order. IntentBuilder starts this screen from a Context, a
 * platform fragment or a support fragment, and sends a result back to the one that launched it.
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

public final class AboutActivity_
  extends AboutActivity
  implements HasViews, OnViewChangedListener
{
  /**
   * Holds this activity as its listener; notifyViewChanged on it triggers onViewChanged.
   */
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Swaps in this activity's notifier so that registerOnViewChangedListener inside init_
    // attaches to it. The previous notifier is restored afterwards so that it is not left
    // replaced.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    // Runs before setContentView, because requestWindowFeature must be called before any content
    // is added.
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Goes through the overridden setContentView, so binding the views and showVersion happen
    // here.
    setContentView(R.layout.activity_about);
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    appSettings = AppContextBean.newInstance(this);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    logInjected();
    processIntentExtras();
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Each overload notifies, so the views are bound again every time the content view is
    // replaced.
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

  public static IntentBuilder intentBuilder(Context context) {
    return new IntentBuilder(context);
  }

  public static IntentBuilder intentBuilder(Fragment fragment) {
    return new IntentBuilder(fragment);
  }

  public static IntentBuilder intentBuilder(android.support.v4.app.Fragment fragment) {
    return new IntentBuilder(fragment);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Below SDK level 5 the back key is sent to onBackPressed here by hand. The repeat-count check
    // keeps a held key from firing it more than once.
    if ((SdkVersionHelper.getSdkInt() < 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // findViewById returns null when the layout has no such id. That is why the listeners below
    // are attached only to views that were found.
    subtitleView = ((TextView) hasViews.findViewById(R.id.header_title2));
    subtitle2View = ((TextView) hasViews.findViewById(R.id.header_title3));
    rightText = ((TextView) hasViews.findViewById(R.id.right));
    titleView = ((TextView) hasViews.findViewById(R.id.header_title));
    leftButton = ((ImageButton) hasViews.findViewById(R.id.left));
    versionText = ((TextView) hasViews.findViewById(R.id.textView_version));
    if (leftButton!= null) {
      leftButton.setOnClickListener(new AboutClickListener(this));
    }
    if (titleView!= null) {
      titleView.setOnClickListener(new AboutTitleClickListener(this));
    }
    if (rightText!= null) {
      rightText.setOnClickListener(new AboutRightClickListener(this));
    }
    if (versionText!= null) {
      versionText.setOnClickListener(new AboutClickListener2(this));
    }
    // initialize runs before showVersion, so the title set in showVersion comes after whatever
    // initialize does.
    initialize();
    logAfterViews();
    showVersion();
  }

  private void processIntentExtras() {
    // logAfterExtras runs only when the current intent carries extras.
    if (getIntent().getExtras()!= null) {
      logAfterExtras();
    }
  }

  @Override
  public void setIntent(Intent newIntent) {
    super.setIntent(newIntent);
    // Intents delivered later are checked for extras too.
    processIntentExtras();
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Makes getIntent return the newest intent, and that also re-runs the extras check.
    setIntent(intent);
  }

  /**
   * Keeps at most one fragment reference, depending on the constructor used, so that
   * startForResult can route the result back to that fragment.
   */
  public static class IntentBuilder
    extends ActivityIntentBuilder<IntentBuilder>
  {
    private android.support.v4.app.Fragment supportFragment;
    private Fragment fragment;

    public IntentBuilder(Context context) {
      super(context, AboutActivity_.class);
    }

    public IntentBuilder(Fragment fragment) {
      super(fragment.getActivity(), AboutActivity_.class);
      this.fragment = fragment;
    }

    public IntentBuilder(android.support.v4.app.Fragment fragment) {
      super(fragment.getActivity(), AboutActivity_.class);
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
