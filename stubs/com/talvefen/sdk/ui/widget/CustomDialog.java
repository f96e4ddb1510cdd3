// Stand-in for the maker SDK's custom dialog: the dialog CommonDialog builds (an AlertDialog).
package com.talvefen.sdk.ui.widget;

import android.app.AlertDialog;
import android.content.Context;

public class CustomDialog extends AlertDialog {

    public CustomDialog(Context context) {
        super(context);
    }
}
