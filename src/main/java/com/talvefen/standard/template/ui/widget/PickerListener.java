/*
 * Callback pair a picker uses to report an int value while it changes and when it is selected.
 */
package com.talvefen.standard.template.ui.widget;

public interface PickerListener {
    void onValueChanged(int value);

    void onValueSelected(int value);
}
