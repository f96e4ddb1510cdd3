package com.talvefen.standard.template.ui.activity;

import android.view.View;

/**
 * Forwards a click to onTitleClick; the clicked view itself is not passed on.
 */
class VirtualExperienceSecondClickListener implements View.OnClickListener {
    final VirtualExperienceActivity_ activity;

    VirtualExperienceSecondClickListener(VirtualExperienceActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onTitleClick();
    }
}
