/*
 * Lists Wi-Fi scan results by SSID, with one text view per row reused through a view holder tag.
 * The ScanResult list is held by reference, so a caller refreshing scans must update that list and
 * then notify the adapter. getItem returns the ScanResult itself.
 */
package com.talvefen.standard.template.ui.adapter;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvefen.yazhi.airpurifying.R;

import java.util.List;

public class WifiListAdapter extends BaseAdapter {

	Context context;
	List<ScanResult> results;
	
	public WifiListAdapter(Context context, List<ScanResult> results) {
		this.context = context;
		this.results = results;
	}
	
	@Override
	public int getCount() {
		return results.size();
	}

	@Override
	public Object getItem(int position) {
		return results.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View contentView, ViewGroup parent) {
		ViewHolder holder;
		if (contentView == null) {
			holder = new ViewHolder();
			contentView = LayoutInflater.from(context).inflate(R.layout.item_wifiaplist, null);
			holder.ssidText = (TextView) contentView.findViewById(R.id.ap_ssid);
			contentView.setTag(holder);
		} else {
			holder = (ViewHolder) contentView.getTag();
		}
		
		ScanResult result = results.get(position);
		// A hidden network can report an empty SSID, which appears as a blank row.
		holder.ssidText.setText(result.SSID);
		
		return contentView;
	}
	
	final class ViewHolder {
		TextView ssidText;
	}

}
