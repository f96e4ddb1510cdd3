/*
 * Spinner adapter for a string array that styles its own views. The closed spinner uses
 * ap_item_spinner with centred 16 sp blue text, and the open list uses ap_dialogspinselect_spinner
 * with 22 sp black text. Both read labels from the array passed in, indexed by position.
 */
package com.talvefen.standard.template.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.talvefen.yazhi.airpurifying.R;

public class StringSpinnerAdapter extends ArrayAdapter<String> {
	
	private Context context;
	/**
	 * Both views index this array directly instead of calling getItem.
	 */
	private String[] items;	
	
	public StringSpinnerAdapter(Context context, String[] items) {
		super(context, android.R.layout.simple_spinner_item, items);
		this.context = context; 
		this.items = items; 
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflates only when no recycled view is given; the text and style are reset on every
			// call.
			convertView = LayoutInflater.from(context).inflate(R.layout.ap_dialogspinselect_spinner, parent,false);
		}
		TextView tv = (TextView) convertView.findViewById(R.id.text2);
		tv.setText(items[position]); 
		// setTextSize with one argument is in sp, so the size follows the user's font scale.
		tv.setTextSize(22);
		tv.setTextColor(Color.BLACK);
		return convertView;  
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.ap_item_spinner, parent,false); 	
		}
		TextView tv = (TextView)convertView.findViewById(R.id.text1);
		tv.setText(items[position]); 
		tv.setTextSize(16); 
        tv.setGravity(Gravity.CENTER);
        // The colour is looked up from resources on every bind.
        tv.setTextColor(context.getResources().getColor(R.color.blue));
		return convertView;
	}
	
	
}
