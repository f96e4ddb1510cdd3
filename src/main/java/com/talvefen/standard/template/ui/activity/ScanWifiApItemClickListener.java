/*
 * Passes only the tapped row's position from the access-point list to the activity's
 * onApItemClick; the row view and row id are not forwarded.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class ScanWifiApItemClickListener implements AdapterView.OnItemClickListener {

    final ScanWifiAPListActiivty_ activity;

    ScanWifiApItemClickListener(ScanWifiAPListActiivty_ activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        activity.onApItemClick(position);
    }
}
