/*
 * Click handler for one share-user row. It captures the adapter, the device and the user when the
 * row is bound. On click it passes the device id and the user's account to the adapter's cancel
 * listener.
 */
package com.talvefen.standard.template.ui.adapter;

import android.view.View;

import com.talvefen.standard.template.bean.MyShareDevice;

class CancelAuthorizationListener implements View.OnClickListener {
    final ShareDeviceAdapter adapter;
    final MyShareDevice device;
    final MyShareDevice.ShareUser shareUser;

    CancelAuthorizationListener(ShareDeviceAdapter adapter, MyShareDevice device, MyShareDevice.ShareUser shareUser) {
        this.adapter = adapter;
        this.device = device;
        this.shareUser = shareUser;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so a listener set after binding still receives the
        // event, and no listener means nothing happens.
        if (adapter.listener != null) {
            adapter.listener.onCancelAuthorization(device.getDevice_id(), shareUser.getAccount());
        }
    }
}
