/*
 * Forwards a click on a checkbox to the owning SwitchItemView's listener with the box's new
 * checked state; nothing happens when no listener is set, and the clicked view must be a CheckBox.
 */
package com.talvefen.standard.template.ui.widget;

import android.view.View;
import android.widget.CheckBox;

class SwitchClickListener implements View.OnClickListener {
    final SwitchItemView switchItemView;

    SwitchClickListener(SwitchItemView view) {
        this.switchItemView = view;
    }

    @Override
    public void onClick(View view) {
        if (switchItemView.switchListener != null) {
            switchItemView.switchListener.onSwitchChanged(switchItemView, ((CheckBox) view).isChecked());
        }
    }
}
