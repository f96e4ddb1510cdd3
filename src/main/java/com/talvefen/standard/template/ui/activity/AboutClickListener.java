/*
 * Forwards every click on the view it is attached to into the held AboutActivity_'s onLeftClick
 * handler.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

class AboutClickListener
    implements View.OnClickListener
{

    final AboutActivity_ activity;

    AboutClickListener(AboutActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onLeftClick();
    }

}
