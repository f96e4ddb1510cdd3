/*
 * Button listener that dismisses the dialog; createSpannedDialogWithDismiss uses it for OK.
 */
package com.talvefen.standard.template.util;

import android.content.DialogInterface;

final class HtmlDismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
