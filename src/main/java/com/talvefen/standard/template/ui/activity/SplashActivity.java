/*
 * Shows a full-screen splash with the app version and a background chosen by locale, then posts a
 * delayed start task on a Handler. navigateToNext opens the login screen or the main screen,
 * depending on the stored login state. It then closes the splash.
 */
package com.talvefen.standard.template.ui.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvefen.sdk.core.data.observable.DataObservable;
import com.talvefen.standard.template.util.AppUtil;
import com.talvefen.yazhi.airpurifying.R;

public class SplashActivity extends Activity {

    RelativeLayout splashLayout;
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hideSystemUi();
        // The layout must be set before the version label and the splash layout are looked up.
        setContentView(R.layout.activity_splash_app);

        ((TextView) findViewById(R.id.versionName)).setText(getString(R.string.app_about_version_code) + com.talvefen.sdk.util.AppInfoUtil.getVersionName());

        splashLayout = (RelativeLayout) findViewById(R.id.rl_splash);
        // A Chinese locale gets the splash drawable. Any other locale gets star_1080.
        splashLayout.setBackgroundResource(AppUtil.isChineseLocale(this) ? R.drawable.splash : R.drawable.star_1080);

        // The delay is 1500 ms, so the splash stays up for 1.5 seconds unless it is destroyed
        // first.
        handler.postDelayed(new SplashDelayedStartTask(this), 1500);
    }

    @Override
    protected void onDestroy() {
        // A splash left before the delay ends opens no next screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * 前往下一个页面
     */
    final void navigateToNext() {
        if (!DataObservable.getInstance(this).isLogin()) {
            LoginActivity_.intent(this).start();
        } else {
            MainActivity_.intent(this).start();
        }

        // The transition is overridden straight after the start call. finish removes the splash,
        // so Back does not return to it.
        overridePendingTransition(R.anim.activity_push_right_in, R.anim.activity_push_left_out);
        this.finish();
    }

    protected void hideSystemUi() {
        // Immersive flags are set only on KitKat and later. Any exception while setting them is
        // ignored, so the splash still opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try{
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
            } catch (Exception t) {
                //Ignored
            }
        }
    }
}
