/*
 * Expandable list adapter in which each group is a MyShareDevice. Its children are the users it is
 * shared with, taken from a parallel list of lists at the same group position. Group rows show the
 * device title and an arrow for the expansion state. Child rows show a nickname and a cancel
 * button, whose CancelAuthorizationListener reports the device id and the user's account to the
 * OnShareCancelListener. Both lists start empty, and the setters replace them whole without
 * notifying the view.
 */
package com.talvefen.standard.template.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvefen.standard.template.bean.MyShareDevice;
import com.talvefen.yazhi.airpurifying.R;

import java.util.ArrayList;
import java.util.List;

public class ShareDeviceAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<MyShareDevice> devices = new ArrayList<>();
    /**
     * Entry i holds the users of device i. There must be an entry for every device, or
     * getChildrenCount and getShareUser throw for the missing groups.
     */
    private List<List<MyShareDevice.ShareUser>> shareUsers = new ArrayList<>();

    public interface OnShareCancelListener {
        void onCancelAuthorization(String deviceId, String shareId);
    }

    /**
     * Package-visible so that CancelAuthorizationListener can read it when a button is clicked.
     */
    OnShareCancelListener listener;

    public ShareDeviceAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list itself. Pair it with a matching setShareUsers call, then notify the
     * view so the rows refresh.
     */
    public void setDevices(List<MyShareDevice> devices) {
        this.devices = devices;
    }

    public void setShareUsers(List<List<MyShareDevice.ShareUser>> shareUsers) {
        this.shareUsers = shareUsers;
    }

    @Override
    public int getGroupCount() {
        return devices.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return shareUsers.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getDevice(groupPosition);
    }

    public MyShareDevice getDevice(int groupPosition) {
        return devices.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getShareUser(groupPosition, childPosition);
    }

    public MyShareDevice.ShareUser getShareUser(int groupPosition, int childPosition) {
        return shareUsers.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_cell_header, null);
            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.icon = (ImageView) convertView.findViewById(R.id.icon_group);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.title.setText(devices.get(groupPosition).getDevice_title());

        // The arrow follows the expansion flag passed in, so a recycled header is reset on every
        // bind.
        if (isExpanded) {
            holder.icon.setImageResource(R.drawable.icon_arrow_up);
        } else {
            holder.icon.setImageResource(R.drawable.icon_arrow_down);
        }

        return convertView;
    }

    /**
     * Group and child rows share this holder. Group rows fill title and icon, child rows fill
     * account and cancelButton, and the other fields stay null.
     */
    class ViewHolder {
        TextView title;
        TextView account;
        ImageView icon;
        Button cancelButton;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        MyShareDevice.ShareUser user = getShareUser(groupPosition, childPosition);

        MyShareDevice device = getDevice(groupPosition);

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_share_list, null);
            holder.account = (TextView) convertView.findViewById(R.id.tv_account);
            holder.cancelButton = (Button) convertView.findViewById(R.id.bt_cancel_authorization);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The empty branch clears a recycled row's earlier nickname, so a user without a nickname
        // shows a blank label.
        if (!TextUtils.isEmpty(user.getNickname())){
            holder.account.setText(user.getNickname());
        } else {
            holder.account.setText("");
        }

        // Rebuilt on each bind so that a recycled row cancels for the user now shown, not the one
        // it showed before.
        holder.cancelButton.setOnClickListener(new CancelAuthorizationListener(this, device, user));

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void setOnShareCancelListener(OnShareCancelListener listener) {
        this.listener = listener;
    }
}
