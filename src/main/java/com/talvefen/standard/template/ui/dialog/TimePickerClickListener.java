package com.talvefen.standard.template.ui.dialog;

import android.view.View;

/**
 * Hands the clicked button (OK or cancel) to the dialog.
 */
class TimePickerClickListener implements View.OnClickListener {
    final TimePickerDialog dialog;

    TimePickerClickListener(TimePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.onButtonClick(view);
    }
}
