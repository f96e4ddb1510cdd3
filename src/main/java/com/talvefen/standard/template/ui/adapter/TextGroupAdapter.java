/*
 * Expandable list adapter for plain strings. Each group header comes from groupTitles, and that
 * group's child texts come from childItems at the same index. Headers use the list_cell_header
 * layout with an expand or collapse arrow. Children use list_cell_text with a single text view.
 * The constructor takes both lists by reference, and this class never changes them.
 */
package com.talvefen.standard.template.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvefen.yazhi.airpurifying.R;

import java.util.ArrayList;
import java.util.List;

public class TextGroupAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<String> groupTitles = new ArrayList<>();
    /**
     * The constructor replaces these initial empty lists. childItems needs an entry for every
     * group title, or getChildrenCount, getChild and getChildView throw for the missing groups.
     */
    private List<List<String>> childItems = new ArrayList<>();

    public TextGroupAdapter(Context context, List<String> groupTitles, List<List<String>> childItems) {
        this.context = context;
        this.groupTitles = groupTitles;
        this.childItems = childItems;
    }

    @Override
    public int getGroupCount() {
        return groupTitles.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are group positions, so an id names a row only while the titles keep their
        // order.
        return groupPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childItems.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupTitles.get(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are child positions, so each group's first child has id 0, its second id 1,
        // and so on.
        return childPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childItems.get(groupPosition).get(childPosition);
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

        holder.title.setText(groupTitles.get(groupPosition));

        // The arrow follows the expansion flag passed in, so a recycled header always matches its
        // current state.
        if (isExpanded) {
            holder.icon.setImageResource(R.drawable.icon_arrow_up);
        } else {
            holder.icon.setImageResource(R.drawable.icon_arrow_down);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Child rows use their own layout but the same holder class. Only title is set here, and
        // icon stays null.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_cell_text, null);
            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String title = childItems.get(groupPosition).get(childPosition);

        holder.title.setText(title);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class ViewHolder {
        TextView title;
        ImageView icon;
    }
}
