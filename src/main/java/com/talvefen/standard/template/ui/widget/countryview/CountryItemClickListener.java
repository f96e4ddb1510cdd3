/*
 * Handles a tap on a country row: it finds the tapped country, saves its code and name to
 * preferences, returns them to the caller as the activity result and closes the screen.
 */
package com.talvefen.standard.template.ui.widget.countryview;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.talvefen.sdk.util.PreferenceUtil;
import com.talvefen.standard.template.ui.activity.RegisterChooseActivity_;

import java.util.List;

class CountryItemClickListener implements AdapterView.OnItemClickListener {
    final CountryActivity activity;

    CountryItemClickListener(CountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        String keyword = activity.searchEditText.getText().toString();
        String countryName = "";
        String areaCode = "";
        // With a keyword the list shows search results, so the position is looked up in a fresh
        // search over the full list; this needs the search to return the same rows in the same
        // order as the adapter holds.
        if (keyword.length() > 0) {
            List<CountryItem> searchResults = activity.searcher.search(keyword, activity.countries);

            countryName = searchResults.get(position).name;
            areaCode = searchResults.get(position).code;

        } else {
            countryName = activity.countries.get(position).name;
            areaCode =activity. countries.get(position).code;

        }

        PreferenceUtil.putString(activity.getApplicationContext(), "area_code", areaCode);
        PreferenceUtil.putString(activity.getApplicationContext(), "area_name", countryName);

        Intent intent = new Intent();
        intent.setClass(activity, RegisterChooseActivity_.class);
        intent.putExtra("countryName", countryName);
        intent.putExtra("countryNumber", areaCode);
        // The result must be set before finish so the caller receives it.
        activity.setResult(Activity.RESULT_OK, intent);

        Log.e(activity.tag, "countryName: + " + countryName + "countryNumber: " + areaCode);
        activity.finish();

    }
}
