/*
 * Builds its children in code: a label that takes the free width, with text from the tipLabel
 * attribute, and a check box at the end. Clicks on the box go through a SwitchClickListener built
 * with this row, and release drops both the row's listener and that click listener.
 */
package com.talvefen.standard.template.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvefen.yazhi.airpurifying.R;

/**
 * A row with a label and a check box. setChecked does not call the listener; a click on the box
 * reports this row (so its id) and the new state.
 */
public class SwitchItemView extends LinearLayout {

    public interface OnSwitchChangeListener {
        void onSwitchChanged(SwitchItemView view, boolean isChecked);
    }

    OnSwitchChangeListener switchListener;
    CheckBox checkBox;

    public SwitchItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView labelView = new TextView(context);
        checkBox = new CheckBox(context);
        addView(labelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(checkBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchItemView);
        labelView.setText(a.getString(R.styleable.SwitchItemView_tipLabel));
        // The TypedArray is recycled right after reading, as the platform requires.
        a.recycle();
        checkBox.setOnClickListener(new SwitchClickListener(this));
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    public void setOnSwitchChangeListener(OnSwitchChangeListener listener) {
        switchListener = listener;
    }

    /**
     * After release, clicks on the box reach no listener, and setting a new switch listener does
     * not restore the click listener.
     */
    public void release() {
        switchListener = null;
        checkBox.setOnClickListener(null);
    }
}
