/*
 * Long-click handler that reports its bound row position to the adapter's current action listener,
 * if one is set.
 */
package com.talvefen.standard.template.ui.adapter;

import android.view.View;

class DeviceLongClickListener implements View.OnLongClickListener {
    final DeviceListAdapter adapter;
    final int position;

    DeviceLongClickListener(DeviceListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onDeviceLongClick(position);
        }

        // Returning true consumes the long press even without a listener, so no ordinary click
        // follows it.
        return true;
    }
}
