package com.talvefen.standard.template.ui.activity;

import android.view.View;

/**
 * Passes the clicked view through so onRightClick receives the view that fired.
 */
class VirtualExperienceThirdClickListener implements View.OnClickListener {
    final VirtualExperienceActivity_ activity;

    VirtualExperienceThirdClickListener(VirtualExperienceActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onRightClick(view);
    }
}
