/*
 * Button listener that dismisses the dialog; createSpannedOkDialog uses it for OK.
 */
package com.talvefen.standard.template.util;

import android.content.DialogInterface;

final class MessageDismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
