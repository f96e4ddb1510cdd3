package com.talvefen.standard.template.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ListView;

import com.talvefen.standard.template.ui.adapter.WifiListAdapter;
import com.talvefen.yazhi.airpurifying.R;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * Lists the Wi-Fi networks around; a tapped one goes back as the "ssid" extra.
 */
@EActivity(R.layout.activity_scan_wifi_ap_list)
public class ScanWifiAPListActiivty extends BaseActivity {

    @ViewById(R.id.wifiListView)
    ListView listView;

    @ViewById(R.id.bt_rescan)
    View rescanButton;

    final List<ScanResult> results = new ArrayList<>();

    WifiListAdapter adapter;

    WifiManager wifiManager;

    BroadcastReceiver scanReceiver = new ScanWifiResultReceiver(this);

    @Override
    protected void onAfterInit() {
        showTitle(R.string.scan_wifi_title);
        adapter = new WifiListAdapter(this, results);
        listView.setAdapter(adapter);
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        // The first scan asks for the location permission the same way the button does.
        rescanButton.performClick();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(scanReceiver);
        super.onDestroy();
    }

    /**
     * Shows the results at hand at once; the scan's broadcast brings the fresh ones.
     */
    void startScan() {
        wifiManager.startScan();
        showResults();
    }

    /**
     * One row per network found.
     */
    void showResults() {
        results.clear();
        results.addAll(wifiManager.getScanResults());
        adapter.notifyDataSetChanged();
    }

    void onApItemClick(int position) {
        setResult(RESULT_OK, new Intent().putExtra("ssid", results.get(position).SSID));
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startScan();
        }
    }
}
