/*
 * Scrolls the country list to the first row whose section matches the letter picked on the side
 * bar, and does nothing when the adapter finds no such row.
 */
package com.talvefen.standard.template.ui.widget.countryview;

class LetterSelectListener implements SideBar.OnLetterSelectedListener {
    final CountryActivity activity;

    LetterSelectListener(CountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLetterSelected(String letter) {
        int position = activity.adapter.getPositionForSection(letter.charAt(0));
        if (position != -1) {
            activity.listView.setSelection(position);
        }
    }
}
