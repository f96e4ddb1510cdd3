/*
 * Clears the search box, re-sorts the full country list with the activity's comparator and hands
 * it to the adapter; the empty text also fires the search watcher.
 */
package com.talvefen.standard.template.ui.widget.countryview;

import android.view.View;

import java.util.Collections;

class ClearClickListener implements View.OnClickListener {
    final CountryActivity activity;

    ClearClickListener(CountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.searchEditText.setText("");
        Collections.sort(activity.countries, activity.comparator);
        activity.adapter.setCountries(activity.countries);
    }
}
