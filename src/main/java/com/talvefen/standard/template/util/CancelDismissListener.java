/*
 * Button listener that dismisses the dialog for any button index; DialogUtil attaches it to Cancel
 * buttons.
 */
package com.talvefen.standard.template.util;

import android.content.DialogInterface;

final class CancelDismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
