/*
 * Orders countries by their section letter strings, forcing "@" before everything and "#" after
 * everything, with plain string order between.
 */
package com.talvefen.standard.template.ui.widget.countryview;

import java.util.Comparator;

public class CountryComparator implements Comparator {

    @Override
    public int compare(Object first, Object second) {   // sorts countries by section letter
        return compareCountries((CountryItem) first, (CountryItem) second);
    }

    public int compareCountries(CountryItem country1, CountryItem country2) {
        int result = 0;
        if (country1.sectionLetter.equals(country2.sectionLetter)) {
            result = 0;
        } else if (country1.sectionLetter.equals("@") || country2.sectionLetter.equals("#")) { // @ sorts first
            result = -1;
        } else if (country1.sectionLetter.equals("#") || country2.sectionLetter.equals("@")) {  // # sorts last
            result = 1;
        } else {
            result = country1.sectionLetter.compareTo(country2.sectionLetter);
        }
        return result;
    }

}
