/*
 * Row view with an icon and a title whose content comes from XML attributes. The constructor
 * captures the styled attributes. Once the child views are bound, loadAttributes reads logo,
 * label, mode and text colour, recycles the array and shows them through setContent. setContent
 * can be called again later to change the icon and text, and it reapplies the attribute text
 * colour each time.
 */
package com.talvefen.standard.template.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.item_user_view)
public class UserItemView extends RelativeLayout {

    @ViewById
    ImageView icon;

    @ViewById
    TextView titleView;
    String label;
    int iconResId;
    int displayMode;
    int textColor;
    /**
     * Held from construction until loadAttributes, which recycles it; it must not be read after
     * that.
     */
    TypedArray styledAttributes;

    public UserItemView(Context context) {
        this(context, null);
    }

    public UserItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // styledAttributes, which loadAttributes reads, is set here for both constructors.
        styledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.UserItemView);
    }

    @AfterViews
    void loadAttributes() {
        // -1 and 0 mean "not set".
        iconResId = styledAttributes.getResourceId(R.styleable.UserItemView_uivLogo, -1);
        label = styledAttributes.getString(R.styleable.UserItemView_uivLabel);
        displayMode = styledAttributes.getInt(R.styleable.UserItemView_uivMode, -1);
        textColor = styledAttributes.getColor(R.styleable.UserItemView_uivTextColor, 0);
        // A TypedArray cannot be used after recycle, so this method must run at most once per
        // instance.
        styledAttributes.recycle();

        setContent(iconResId, label);
    }

    public void setContent(int resId, String text) {
        // A positive id shows the icon; the -1 default or 0 hides it with INVISIBLE, which keeps
        // its space in the layout.
        if (resId > 0) {
            icon.setImageResource(resId);
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.INVISIBLE);
        }
        // Null or empty text leaves the previous title in place rather than clearing it.
        if (!TextUtils.isEmpty(text)) {
            titleView.setText(text);
        }
        if (textColor != 0) {
            titleView.setTextColor(textColor);
        }
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public String getLabel() {
        return label;
    }
}
