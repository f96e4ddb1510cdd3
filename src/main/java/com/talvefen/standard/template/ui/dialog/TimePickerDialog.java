package com.talvefen.standard.template.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.talvefen.standard.template.ui.widget.PickerView;
import com.talvefen.yazhi.airpurifying.R;

/**
 * Picks a value from min to max by step. OK hands the value to the listener and leaves closing
 * the dialog to it; cancel closes it.
 */
public class TimePickerDialog extends Dialog {

    public interface OnTimeSelectedListener {
        void onTimeSelected(TimePickerDialog dialog, int value);
    }

    private final OnTimeSelectedListener listener;
    int value;

    public TimePickerDialog(Context context, String title, String unit, int min, int value, int max, int step, OnTimeSelectedListener listener) {
        super(context);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_time_picker);
        ((TextView) findViewById(R.id.time_picker_title)).setText(title);
        PickerView pickerView = (PickerView) findViewById(R.id.time_picker);
        pickerView.setData(min, max, step, unit);
        pickerView.setValue(value);
        this.value = pickerView.getValue();
        pickerView.setPickerListener(new TimePickerValueListener(this));
        findViewById(R.id.time_picker_ok).setOnClickListener(new TimePickerClickListener(this));
        findViewById(R.id.time_picker_cancel).setOnClickListener(new TimePickerClickListener(this));
    }

    void onButtonClick(View view) {
        if (view.getId() == R.id.time_picker_ok) {
            listener.onTimeSelected(this, value);
        } else {
            cancel();
        }
    }
}
