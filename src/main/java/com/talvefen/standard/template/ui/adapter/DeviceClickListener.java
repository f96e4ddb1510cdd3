/*
 * Click handler that keeps the row position it was bound with and reports it to the adapter's
 * current action listener. It does nothing when no listener is set.
 */
package com.talvefen.standard.template.ui.adapter;

import android.view.View;

class DeviceClickListener implements View.OnClickListener {
    final DeviceListAdapter adapter;
    final int position;

    DeviceClickListener(DeviceListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onDeviceClick(position);
        }
    }
}
