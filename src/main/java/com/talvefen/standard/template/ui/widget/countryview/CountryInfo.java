/*
 * Holds a country's name, code and pinyin, plus an icon left for callers to set.
 */
package com.talvefen.standard.template.ui.widget.countryview;

import android.graphics.drawable.Drawable;

public class CountryInfo {
    public String code;
    public String name;
    public String cleanCode;
    public String pinyin;
    public Drawable icon;

    public CountryInfo(String name, String code, String pinyin) {
        super();
        this.name = name;
        this.code = code;
        this.pinyin = pinyin;
        if (code != null) {
            // Strips hyphens and whitespace, so "+1-264" becomes "+1264"; cleanCode stays null
            // when code is null.
            cleanCode = code.replaceAll("\\-|\\s", "");
        }
    }
}
