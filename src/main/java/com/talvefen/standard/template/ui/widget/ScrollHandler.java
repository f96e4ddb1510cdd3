/*
 * Steps a picker's scroll offset back toward zero by 2 each time a message arrives; once within 2
 * of zero it snaps to 0, cancels the timer task and reports the end of scrolling.
 */
package com.talvefen.standard.template.ui.widget;

import android.os.Handler;
import android.os.Message;

class ScrollHandler extends Handler {
    final PickerView pickerView;

    ScrollHandler(PickerView view) {
        super();
        this.pickerView = view;
    }

    @Override
    public void handleMessage(Message message) {
        if (Math.abs(pickerView.offset) < 2.0f) {
            pickerView.offset = 0.0f;
            if (pickerView.timerTask != null) {
                pickerView.timerTask.cancel();
                pickerView.timerTask = null;
                pickerView.onScrollFinished();
            }
        } else {
            // offset / |offset| is the sign, so 7.5 becomes 5.5 and -3 becomes -1.
            pickerView.offset = pickerView.offset - ((pickerView.offset / Math.abs(pickerView.offset)) * 2.0f);
        }
        pickerView.invalidate();
    }
}
