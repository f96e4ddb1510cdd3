/*
 * Closes the AlertDialog supplied at construction when the attached view is clicked; dismissing is
 * the only action taken, and nothing is reported to the activity.
 */
package com.talvefen.standard.template.ui.activity;

import android.app.AlertDialog;
import android.view.View;

class AirPurifyingDialogDismissListener implements View.OnClickListener {

    final AirPurifyingConfigActivity activity;
    final AlertDialog dialog;

    AirPurifyingDialogDismissListener(AirPurifyingConfigActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
