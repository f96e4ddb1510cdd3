/*
 * Shows the help layout and sets the header subtitle to the help menu text once the views are
 * bound.
 */
package com.talvefen.standard.template.ui.activity;

import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.activity_help)
public class UserHelpActivity extends BaseActivity {

    @AfterViews
    void initTitle() {
        showSubtitle(R.string.menu_item_help_text);
    }
}
