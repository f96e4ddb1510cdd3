/*
 * Supplies the index letter for a name and a filter over country items. Keywords made of digits
 * match codes by prefix, and anything else matches name or pinyin by substring.
 */
package com.talvefen.standard.template.ui.widget.countryview;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Section letters and keyword search for the country list.
 */
public class CountrySearcher {

    /**
     * The upper-case first letter A-Z, "#" when the first char is no letter, null for null or "".
     */
    public String getSectionLetter(String text) {
        if (text == null || text.length() == 0) {
            return null;
        }
        char first = Character.toUpperCase(text.charAt(0));
        // e.g. "china" gives "C", while "1abc" and an accented initial such as "É" give "#".
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }

    /**
     * The items, in their given order, whose name or pinyin contains the keyword (any case), or
     * whose code starts with the keyword's digits (a leading "+" is ignored).
     */
    public List<CountryItem> search(String keyword, List<CountryItem> all) {
        ArrayList<CountryItem> results = new ArrayList<CountryItem>();
        // keyword must not be null; it is trimmed and lower-cased once, so each comparison only
        // lower-cases the item side.
        String key = keyword.trim().toLowerCase(Locale.ENGLISH);
        String digits = key.startsWith("+") ? key.substring(1) : key;
        // e.g. "+86" and "86" search codes, while "+" alone or "8a" fall back to the text search
        // with the full key.
        boolean byCode = digits.length() > 0 && digits.matches("\\d+");
        for (CountryItem item : all) {
            if (byCode ? item.cleanCode != null && item.cleanCode.replace("+", "").startsWith(digits)
                    : contains(item.name, key) || contains(item.pinyin, key)) {
                results.add(item);
            }
        }
        return results;
    }

    private static boolean contains(String text, String key) {
        return text != null && text.toLowerCase(Locale.ENGLISH).contains(key);
    }
}
