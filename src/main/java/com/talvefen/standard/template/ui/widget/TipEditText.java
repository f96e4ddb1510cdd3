/*
 * Builds a two-part row in code: the tip at its natural width, then a content view that takes the
 * remaining width and aligns its text to the end. The tip text comes from the tipLabel attribute,
 * and getContent and setContent read and write the content's text.
 */
package com.talvefen.standard.template.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvefen.yazhi.airpurifying.R;

/**
 * A menu row: the tip (label) on the left and the content on the right. The content only shows
 * text, so a click goes to the row.
 */
public class TipEditText extends LinearLayout {

    TextView tipView;
    TextView contentView;

    public TipEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        tipView = new TextView(context);
        contentView = new TextView(context);
        contentView.setGravity(Gravity.END);
        addView(tipView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1 lets the content fill whatever the tip leaves.
        addView(contentView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TipEditText);
        tipView.setText(a.getString(R.styleable.TipEditText_tipLabel));
        a.recycle();
    }

    public String getContent() {
        return contentView.getText().toString();
    }

    public void setContent(String content) {
        contentView.setText(content);
    }
}
