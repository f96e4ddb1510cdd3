/*
 * Screen for picking a country and its area code from a list. onCreate builds the views, wires the
 * search box, clear icon, letter side bar and row clicks to helper listener classes, then fills
 * the list from a string array resource. Those listeners reach back into this activity's
 * package-private fields, so searchEditText, countries, comparator, searcher, adapter, listView,
 * clearImageView and tag are shared state. countries holds the full list sorted by section letter,
 * and a search shows a filtered list without replacing it.
 */
package com.talvefen.standard.template.ui.widget.countryview;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talvefen.yazhi.airpurifying.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CountryActivity extends Activity implements View.OnClickListener {

    EditText searchEditText;
    ListView listView;
    ImageView clearImageView;
    CountryAdapter adapter;
    private SideBar sideBar;
    private TextView dialogTextView;
    List<CountryItem> countries; // all countries list
    CountryComparator comparator;// for comparing letters stored to countries
    CountrySearcher searcher;
    private PinyinConverter pinyinConverter;
    String tag = "CountryActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coogame_country);

        // Order matters: initListeners needs the views and adapter built in initViews, and
        // loadCountries fills the list the adapter was created with.
        initViews();
        initListeners();
        loadCountries();
    }

    private void initViews() {
        searchEditText = (EditText) findViewById(R.id.country_et_search);
        listView = (ListView) findViewById(R.id.country_lv_list);
        clearImageView = (ImageView) findViewById(R.id.country_iv_cleartext);

        TextView headerTitle = (TextView) findViewById(R.id.header_title);
        headerTitle.setText(getString(R.string.title_bar_text_choose_contury));
        ImageButton backImageButton = (ImageButton) findViewById(R.id.left);
        backImageButton.setOnClickListener(this);
        dialogTextView = (TextView) findViewById(R.id.country_dialog);
        sideBar = (SideBar) findViewById(R.id.country_sidebar);
        sideBar.setDialogTextView(dialogTextView);

        countries = new ArrayList<CountryItem>();
        comparator = new CountryComparator();
        searcher = new CountrySearcher();
        pinyinConverter = new PinyinConverter();
        Collections.sort(countries, comparator);
        // The adapter starts with this same list object, and loadCountries hands it over again
        // after filling and sorting it.
        adapter = new CountryAdapter(this, countries);

        listView.setAdapter(adapter);
    }

    private void initListeners() {

        clearImageView.setOnClickListener(new ClearClickListener(this));
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        sideBar.setOnLetterSelectedListener(new LetterSelectListener(this));
        listView.setOnItemClickListener(new CountryItemClickListener(this));

    }

    private void loadCountries() {
        // Only logged; the loop below does not depend on the locale.
        String country = getResources().getConfiguration().locale.getCountry();

        Log.i(tag, "Language:" + country);
        String[] countryList = getResources().getStringArray(R.array.country_code_list);

        for (String entry : countryList) {
            // Each entry must read "name*code", split on a literal asterisk; an entry without one
            // throws at parts[1].
            String[] parts = entry.split("\\*");
            String name = parts[0];
            String code = parts[1];

            String pinyin = pinyinConverter.convert(name);
            CountryItem item = new CountryItem(name, code, pinyin);

            // The section letter comes from the pinyin first and falls back to the raw name when
            // the searcher returns null for the pinyin.
            String section = searcher.getSectionLetter(pinyin);

            if (section == null) {
                section = searcher.getSectionLetter(name);
            }

            item.sectionLetter = section;
            countries.add(item);

        }

        // Sorting by section letter groups equal letters together, with "@" first and "#" last,
        // which the adapter's header rows and the side bar jumps depend on.
        Collections.sort(countries, comparator);

        adapter.setCountries(countries);

        Log.e(tag, "countryList.size:" + countries.size());

    }


    private boolean isChineseLocale() {
        Locale locale = getResources().getConfiguration().locale;
        String language = locale.getLanguage();

        // endsWith rather than equals, so any language code ending in zh counts.
        if (language.endsWith("zh")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The header's back button is the only view this activity registers itself on, so any click
     * here closes the screen.
     */
    @Override
    public void onClick(View v) {
        finish();

    }

}
