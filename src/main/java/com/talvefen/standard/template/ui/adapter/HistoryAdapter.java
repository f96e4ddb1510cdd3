/*
 * Shows SocketHistory entries as rows of display timestamp and content, reusing each row's text
 * views through a view holder tag. The list given to the constructor is stored by reference and
 * changed in place by addHistory and replaceHistory, so it must be mutable and is shared with the
 * caller.
 */
package com.talvefen.standard.template.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvefen.standard.template.bean.SocketHistory;
import com.talvefen.yazhi.airpurifying.R;

import java.util.List;

public class HistoryAdapter extends BaseAdapter {

	Context context;
    List<SocketHistory> historyList;
    
    public HistoryAdapter(Context context, List<SocketHistory> histories) {
    	this.context = context;
    	this.historyList = histories;
    }
    
    /**
     * Neither this method nor replaceHistory calls notifyDataSetChanged, so the caller must call
     * it for the rows to redraw.
     */
    public void addHistory(List<SocketHistory> histories) {
    	historyList.addAll(histories);
    }
    
    /**
     * Passing the adapter's own list leaves it empty, because clear runs before addAll copies.
     */
    public void replaceHistory(List<SocketHistory> histories) {
    	historyList.clear();
    	historyList.addAll(histories);
    }
    
	@Override
	public int getCount() {
		return historyList.size();
	}

	@Override
	public Object getItem(int position) {
		return historyList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View contentView, ViewGroup parent) {
		ViewHolder holder;
		// A row is inflated only when no recycled view is given; otherwise the holder stored in
		// its tag is reused.
		if (contentView == null) {
			holder = new ViewHolder();
			contentView = LayoutInflater.from(context).inflate(R.layout.item_historylist, null);
			holder.timeText = (TextView) contentView.findViewById(R.id.historyTime);
			holder.valueText = (TextView) contentView.findViewById(R.id.historyValue);
			contentView.setTag(holder);
		} else {
			holder = (ViewHolder) contentView.getTag();
		}
		
		SocketHistory history = historyList.get(position);
		
		holder.timeText.setText(history.getDisplayTimestamp());
		holder.valueText.setText(history.getContent());
		
		return contentView;
	}
	
	final class ViewHolder {
		TextView timeText;
		TextView valueText;
	}

}
