/*
 * Runnable that, when run, asks the splash activity to navigate to its next screen.
 */
package com.talvefen.standard.template.ui.activity;

class SplashDelayedStartTask implements Runnable {
    final SplashActivity activity;

    SplashDelayedStartTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.navigateToNext();
    }
}
