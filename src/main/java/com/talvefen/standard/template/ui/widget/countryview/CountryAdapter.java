/*
 * Adapter that shows a list of CountryItem rows with name and code, plus a section-letter header
 * above the first row of each section. Sections are identified by the first char of sectionLetter,
 * so getSectionForPosition returns a char code and getPositionForSection scans linearly for the
 * first matching row. The list is held by reference, and setCountries swaps it and notifies the
 * ListView.
 */
package com.talvefen.standard.template.ui.widget.countryview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.talvefen.yazhi.airpurifying.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountryAdapter extends BaseAdapter implements SectionIndexer {

    private Context context;

    private List<CountryItem> countries;

    LayoutInflater inflater;

    public CountryAdapter(Context context, List<CountryItem> countries) {
        super();
        this.context = context;
        // A null list becomes an empty one so getCount and getView do not see null.
        if (countries == null) {
            this.countries = new ArrayList<>();
        } else {
            this.countries = countries;
        }
    }

    @Override
    public int getCount() {
        return countries.size();
    }

    @Override
    public Object getItem(int position) {
        return countries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CountryItem country = countries.get(position);

        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflating with a null parent drops the row layout's root layout params.
            convertView = LayoutInflater.from(context).inflate(R.layout.coogame_country_item, null);
            viewHolder.catalogText = (TextView) convertView.findViewById(R.id.country_catalog);
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.country_name);
            viewHolder.numberText = (TextView) convertView.findViewById(R.id.country_number);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        int section = getSectionForPosition(position);
        // Example: for rows A, A, B, row 2 has section 'B' and the first 'B' is at 2, so its
        // header shows; row 1 maps back to row 0 and hides it.
        if (position == getPositionForSection(section)) { // the first item of a section shows the section letter
            viewHolder.catalogText.setVisibility(View.VISIBLE);
            viewHolder.catalogText.setText(country.sectionLetter);
        } else {
            viewHolder.catalogText.setVisibility(View.GONE);
        }
        viewHolder.nameText.setText(countries.get(position).name);
        viewHolder.numberText.setText(countries.get(position).code);
        return convertView;
    }

    @Override
    public int getPositionForSection(int section) { // position of the first country in the given section
        int count = getCount();
        // '*' is the side bar's top entry and jumps to the first row even when no item has that
        // letter.
        if (section == '*') {
            return 0;
        }

        for (int i = 0; i < count; i++) {
            // An empty sectionLetter throws at charAt(0), so every row needs at least one
            // character there.
            char firstChar = countries.get(i).sectionLetter.toUpperCase(Locale.CHINESE).charAt(0);

            if (firstChar == section) {
                return i;
            }
        }

        // -1 tells LetterSelectListener there is no such section, so the list stays where it is.
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {

        return countries.get(position).sectionLetter.charAt(0);
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    public void setCountries(List<CountryItem> countries) {
        if (countries == null) {
            this.countries = new ArrayList<>();
        } else {
            this.countries = countries;
        }
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        public TextView catalogText;
        public TextView nameText;
        public TextView numberText;
    }
}
