/*
 * Mirrors the picker's value into dialog.value on every step of a drag and again when the wheel
 * comes to rest, so the dialog can read the current value at any moment.
 */
package com.talvefen.standard.template.ui.dialog;

import com.talvefen.standard.template.ui.widget.PickerListener;

/**
 * Keeps the dialog's value in step with the wheel, while it moves and when it comes to rest.
 */
class TimePickerValueListener implements PickerListener {
    final TimePickerDialog dialog;

    TimePickerValueListener(TimePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onValueChanged(int value) {
        dialog.value = value;
    }

    @Override
    public void onValueSelected(int value) {
        dialog.value = value;
    }
}
