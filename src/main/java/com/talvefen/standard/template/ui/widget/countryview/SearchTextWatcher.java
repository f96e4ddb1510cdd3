/*
 * Reacts to each change in the search box once the edit is applied. It shows or hides the clear
 * icon and its label, then puts either the search results or the full country list into the
 * adapter and scrolls to the top.
 */
package com.talvefen.standard.template.ui.widget.countryview;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.talvefen.yazhi.airpurifying.R;

class SearchTextWatcher implements TextWatcher {
    final CountryActivity activity;

    SearchTextWatcher(CountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String keyword = activity.searchEditText.getText().toString();

        if (keyword.equals("")) {
            activity.clearImageView.setVisibility(View.INVISIBLE);
        } else {
            activity.clearImageView.setVisibility(View.VISIBLE);
        }
        // The word on the clear icon shows with it.
        activity.findViewById(R.id.country_tv_cleartext).setVisibility(activity.clearImageView.getVisibility());

        int keywordLength = keyword.length();

        if (keywordLength > 0) {
            // Only the adapter's list is replaced here, so emptying the box shows
            // activity.countries again.
            activity.adapter.setCountries(activity.searcher.search(keyword, activity.countries));
        } else {
            activity.adapter.setCountries(activity.countries);
        }

        activity.listView.setSelection(0);
    }
}
