/*
 * Binds a list of SocketDevice items to rows showing the title, online state, a locale-dependent
 * status icon, an optional type header and an optional corner badge. Clicks and long clicks go
 * through DeviceClickListener and DeviceLongClickListener. These read the package-visible listener
 * field when the event fires and report the row position. The device list is held by reference, so
 * the caller's changes appear once the adapter is told its data changed.
 */
package com.talvefen.standard.template.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talvefen.sdk.api.v2.bean.Device;
import com.talvefen.standard.template.bean.SocketDevice;
import com.talvefen.standard.template.util.AppUtil;
import com.talvefen.yazhi.airpurifying.R;

import java.util.List;

public class DeviceListAdapter extends BaseAdapter {

	Context context;
	List<SocketDevice> devices;
	
	public interface OnDeviceActionListener {
		void onDeviceClick(int position);
		void onDeviceToggle(int position, boolean isOn);
		void onDeviceLongClick(int position);
	}
	
	/**
	 * The click helpers read this when an event fires, so setting or replacing it later also
	 * affects rows that are already bound.
	 */
	OnDeviceActionListener listener;
	
	public void setListener(OnDeviceActionListener listener) {
		this.listener = listener;
	}
	
	public DeviceListAdapter(Context context, List<SocketDevice> devices) {
		this.context = context;
		this.devices = devices;

		// A Handler built without a looper binds to the constructing thread's looper, so the
		// adapter must be created on a thread that has one, such as the main thread.
		handler = new Handler();
	}
	
	@Override
	public int getCount() {
		return devices.size();
	}
	
	public Device getDevice(int position) {
		// Only positions at or past the end return null. A negative position reaches List.get and
		// throws.
		if (position >= getCount()) return null;
		return devices.get(position);
	}

	public SocketDevice getSocketDevice(int position) {
		if (position >= getCount()) return null;
		// The list is typed SocketDevice, so this cast succeeds for any element.
		return (SocketDevice) getDevice(position);
	}

	@Override
	public Object getItem(int position) {
		return getDevice(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	Handler handler;

	@Override
	public View getView(int position, View contentView, ViewGroup parent) {
		// A position past the end returns the passed view unchanged, which may be null.
		if (position < getCount()) {
			final SocketDevice device = devices.get(position);

			DeviceViewHolder holder;
			if (contentView == null) {
				contentView = LayoutInflater.from(context).inflate(R.layout.item_deivcelist, null);

				holder = new DeviceViewHolder();
				holder.title = (TextView) contentView.findViewById(R.id.deviceItemLabelTitle);
				holder.status = (TextView) contentView.findViewById(R.id.deviceItemStatus);
				holder.type = (TextView) contentView.findViewById(R.id.tv_devices_type);
				holder.rootView = contentView.findViewById(R.id.deviceItemRootView);
				holder.corner = (TextView) contentView.findViewById(R.id.tv_corner);
				holder.logo = (ImageView) contentView.findViewById(R.id.deviceItemLogo);
				contentView.setTag(holder);
			} else {
				holder = (DeviceViewHolder) contentView.getTag();
			}

			// Both listeners are rebuilt on every bind because a recycled row may have held a
			// different position.
			holder.rootView.setOnLongClickListener(new DeviceLongClickListener(this, position));

			holder.rootView.setOnClickListener(new DeviceClickListener(this, position));

			holder.title.setText(device.getTitle(context));
			holder.title.setEnabled(device.isOnline());

			holder.status.setText(device.isOnline() ? context.getString(R.string.online) : context.getString(R.string.offline));
			holder.status.setEnabled(device.isOnline());
			if (device.isOnline()) {
				// Each state uses one image for a Chinese locale and another image otherwise.
				Glide.with(context).load(AppUtil.isChineseLocale(context) ? R.drawable.icon_online : R.drawable.online_1080).into(holder.logo);
			} else {
				Glide.with(context).load(AppUtil.isChineseLocale(context) ? R.drawable.icon_offline : R.drawable.offline_1080).into(holder.logo);
			}

			// Type codes "1" and "2" become localized labels. Any other code is shown as raw text.
			if (!TextUtils.isEmpty(device.getType())) {

				String type=device.getType();
				switch (type){
					case "1":
						type = context.getString(R.string.device_type_1);
						break;
					case "2":
						type = context.getString(R.string.device_type_2);
						break;
				}
				holder.type.setText(type);

				// The header shows on the first row and wherever the type differs from the
				// previous row. Types 1,1,2 show it on rows 0 and 2, so the list must be grouped
				// by type for each type to head a single block.
				if (position == 0) {
					holder.type.setVisibility(View.VISIBLE);
				} else {
					if (device.getType().equals(devices.get(position - 1).getType())) {
						holder.type.setVisibility(View.GONE);
					} else {
						holder.type.setVisibility(View.VISIBLE);
					}
				}
			} else {
				// Clearing and hiding the header keeps a recycled row from showing an earlier
				// device's type.
				holder.type.setText("");
				holder.type.setVisibility(View.GONE);
			}

			if (!TextUtils.isEmpty(device.getMstype())) {
				// Badge codes: "1" shows the share label and "2" the experience label. "0", empty
				// and any other value hide it.
				if("0".equals(device.getMstype())){
					holder.corner.setVisibility(View.GONE);
				} else if("1".equals(device.getMstype())) {
					holder.corner.setVisibility(View.VISIBLE);
					holder.corner.setText(R.string.share);

				} else if("2".equals(device.getMstype())) {
					holder.corner.setVisibility(View.VISIBLE);
					holder.corner.setText(R.string.experience);
					// This clears the online or offline text written above, so it must stay after
					// the status line is set.
					holder.status.setText("");
				} else{
					holder.corner.setVisibility(View.GONE);
				}
			} else {
				holder.corner.setVisibility(View.GONE);
			}
		}
		return contentView;
	}

	class DeviceViewHolder {
		View rootView;
		TextView type;
		TextView title;
		TextView status;
		TextView corner;
		ImageView logo;
	}
}
