/*
 * Country row model adding a non-null CountryExtra and the section letter CountryActivity sets
 * before sorting.
 */
package com.talvefen.standard.template.ui.widget.countryview;

public class CountryItem extends CountryInfo {
    public CountryExtra extras;
    public String sectionLetter;

    public CountryItem(String name, String code, String pinyin) {
        super(name, code, pinyin);
        extras = new CountryExtra();
    }
}
