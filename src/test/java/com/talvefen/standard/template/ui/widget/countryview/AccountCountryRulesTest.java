/*
 * Checks the country picker's rules: the section letter taken from a name's pinyin, searching by
 * name, pinyin or dialling code, and the order of sections. Test items are built the way the
 * helper below does it, with pinyin from PinyinConverter and the section letter from
 * CountrySearcher, so search and sorting see matching fields.
 */
package com.talvefen.standard.template.ui.widget.countryview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AccountCountryRulesTest {

    private final CountrySearcher searcher = new CountrySearcher();
    private final PinyinConverter converter = new PinyinConverter();

    /**
     * The section letter is derived from the pinyin, not from the name.
     */
    private CountryItem item(String name, String code) {
        CountryItem item = new CountryItem(name, code, converter.convert(name));
        item.sectionLetter = searcher.getSectionLetter(item.pinyin);
        return item;
    }

    private static String names(List<CountryItem> items) {
        StringBuilder sb = new StringBuilder();
        for (CountryItem i : items) {
            sb.append(sb.length() == 0 ? "" : ",").append(i.name);
        }
        return sb.toString();
    }

    @Test
    public void sectionLetterIsTheUpperCaseInitialOrHash() {
        // A lower-case initial is upper-cased; a digit or a non-ASCII letter gives #, and empty or
        // null text gives null.
        assertEquals("Z", searcher.getSectionLetter("zhongguo"));
        assertEquals("F", searcher.getSectionLetter("France"));
        assertEquals("#", searcher.getSectionLetter("1st"));
        assertEquals("#", searcher.getSectionLetter("\u00c5land"));
        assertNull(searcher.getSectionLetter(""));
        assertNull(searcher.getSectionLetter(null));
    }

    @Test
    public void searchMatchesNameOrPinyinAnyCaseAndCodeByPrefixKeepingOrder() {
        List<CountryItem> all = Arrays.asList(item("\u4e2d\u56fd", "86"), item("Chile", "56"),
                item("France", "33"), item("Taiwan", "886"));
        // Upper-case ZHONG matches the first item only through its pinyin.
        assertEquals("\u4e2d\u56fd", names(searcher.search("ZHONG", all)));
        // e matches Chile and France in either case, and results keep the input order.
        assertEquals("Chile,France", names(searcher.search("e", all)));
        // A leading plus is dropped and 86 matches code 86 as a prefix.
        assertEquals("\u4e2d\u56fd", names(searcher.search("+86", all)));
        assertEquals("Taiwan", names(searcher.search("88", all)));
        // No name or pinyin contains 7 and no code starts with it.
        assertEquals("", names(searcher.search("7", all)));
    }

    @Test
    public void comparatorPutsAtFirstHashLastLettersInOrder() {
        CountryItem hash = item("1st", "1");
        CountryItem at = item("x", "2");
        // Set by hand, since no name maps to @.
        at.sectionLetter = "@";
        List<CountryItem> list = new ArrayList<>(Arrays.asList(hash, item("Brazil", "55"), at, item("Austria", "43"), item("2nd", "3")));
        // Expected order: @ first, then letters A to Z, then # last.
        Collections.sort(list, new CountryComparator());
        // two of one section keep their order
        assertEquals("x,Austria,Brazil,1st,2nd", names(list));
    }
}
