package com.talvefen.standard.template.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Refreshes the list when a Wi-Fi scan has finished.
 */
class ScanWifiResultReceiver extends BroadcastReceiver {
    final ScanWifiAPListActiivty activity;

    ScanWifiResultReceiver(ScanWifiAPListActiivty activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.showResults();
    }
}
