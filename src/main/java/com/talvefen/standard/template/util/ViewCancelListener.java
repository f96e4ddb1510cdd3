/*
 * Button listener that dismisses the dialog; createViewDialog attaches it to Cancel.
 */
package com.talvefen.standard.template.util;

import android.content.DialogInterface;

/**
 * 点击取消 之后 Listener
 */

final class ViewCancelListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
