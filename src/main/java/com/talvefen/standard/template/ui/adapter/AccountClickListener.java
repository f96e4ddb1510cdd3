package com.talvefen.standard.template.ui.adapter;

import android.view.View;

import com.talvefen.standard.template.bean.DeviceInfo;

/**
 * Click handler for one row's cancel button. It sends that row's device name and group name to the
 * adapter's listener and does nothing when none is set.
 */
class AccountClickListener implements View.OnClickListener {
    final AccountListAdapter adapter;
    final DeviceInfo account;

    AccountClickListener(AccountListAdapter adapter, DeviceInfo account) {
        this.adapter = adapter;
        this.account = account;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null)
            adapter.listener.onAccountCancel(account.getDeviceName(), account.getGroupName());
    }
}
