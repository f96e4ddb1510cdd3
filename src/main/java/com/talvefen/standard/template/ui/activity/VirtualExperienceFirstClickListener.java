/*
 * Forwards a click to the activity's onLeftClick; the handler gets no view, so it cannot tell
 * which view fired.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

class VirtualExperienceFirstClickListener implements View.OnClickListener {
    final VirtualExperienceActivity_ activity;

    VirtualExperienceFirstClickListener(VirtualExperienceActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onLeftClick();
    }
}
