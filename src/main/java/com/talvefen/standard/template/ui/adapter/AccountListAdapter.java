/*
 * List adapter that shows one row per DeviceInfo, with the group name and a cancel button. The
 * button's click reports the row's device name and group name to an OnAccountActionListener set by
 * the host. A null list counts as empty.
 */
package com.talvefen.standard.template.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.talvefen.standard.template.bean.DeviceInfo;
import com.talvefen.yazhi.airpurifying.R;

import java.util.ArrayList;
import java.util.List;

public class AccountListAdapter extends BaseAdapter {
    private List<DeviceInfo> accounts = new ArrayList<DeviceInfo>();
    private Context context;
    /**
     * Package-private so that AccountClickListener can read it at click time; a listener set after
     * the rows are bound is still used.
     */
    OnAccountActionListener listener;

    public AccountListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list itself rather than a copy, then redraws. Passing null makes
     * getCount return 0.
     */
    public void setAccounts(List<DeviceInfo> accounts) {
        this.accounts = accounts;
        this.notifyDataSetChanged();
    }

    public void setListener(OnAccountActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return accounts == null ? 0 : accounts.size();
    }

    @Override
    public Object getItem(int i) {
        return getAccountAt(i);
    }

    public DeviceInfo getAccountAt(int i) {
        return accounts == null ? null : accounts.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        final DeviceInfo account = getAccountAt(i);

        // Inflates and caches the child views only for new rows; recycled rows reuse the holder
        // kept in the tag.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_share_list, null);
            viewHolder.accountText = (TextView) view.findViewById(R.id.tv_account);
            viewHolder.cancelButton = (Button) view.findViewById(R.id.bt_cancel_authorization);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // An empty or null group name clears the text. Otherwise a recycled row would keep the
        // previous row's name.
        if (!TextUtils.isEmpty(account.getGroupName())) {
            viewHolder.accountText.setText(account.getGroupName());
        } else {
            viewHolder.accountText.setText("");
        }
        // Set again on every bind because a recycled button must point at the account now shown,
        // not the one it was first bound to.
        viewHolder.cancelButton.setOnClickListener(new AccountClickListener(this, account));

        return view;
    }


    protected class ViewHolder {
        TextView accountText;
        Button cancelButton;
    }

    public interface OnAccountActionListener {
        void onAccountCancel(String deviceName, String groupName);
    }
}
