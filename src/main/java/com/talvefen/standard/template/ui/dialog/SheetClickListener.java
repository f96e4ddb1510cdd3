package com.talvefen.standard.template.ui.dialog;

import android.view.View;

/**
 * Dismisses the sheet, then hands the row's position to its listener; the cancel row has none.
 */
class SheetClickListener implements View.OnClickListener {
    final ActionSheetDialog sheet;
    final ActionSheetDialog.ActionSheetItemListener listener;
    final int index;

    SheetClickListener(ActionSheetDialog sheet, ActionSheetDialog.ActionSheetItemListener listener, int index) {
        this.sheet = sheet;
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        sheet.dismiss();
        if (listener != null) {
            listener.onSelected(index);
        }
    }
}
