/*
 * Turns its children into an exclusive set of tabs. onFinishInflate gives each child a click
 * listener and selects the first, and every click passes through selectTab, which moves the
 * selection before telling the listener.
 */
package com.talvefen.standard.template.ui.widget;

import android.content.Context;
import android.support.annotation.IdRes;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * Row of tabs (its child views). A tapped tab becomes the selected one and is reported with its id
 * and position; the first tab starts selected.
 */
public class BottomBar extends LinearLayout {

    private OnTabChangeListener onTabChangeListener;

    public interface OnTabChangeListener {
        void onTabChanged(ViewGroup group, @IdRes int id, int index);

        void onTabToggled(View v, boolean isChecked);
    }

    public BottomBar(Context context) {
        super(context);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTabChangeListener(OnTabChangeListener listener) {
        this.onTabChangeListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(new BottomBarTabClickListener(this));
            // Only index 0 starts selected, and a bar with no children selects nothing.
            getChildAt(i).setSelected(i == 0);
        }
    }

    void selectTab(View tab) {
        // A view that is not a child gives -1, which leaves every tab unselected.
        int index = indexOfChild(tab);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
        if (onTabChangeListener != null) {
            // Checkable tabs are reported through onTabToggled first and every tab through
            // onTabChanged after; with no listener only the selection changes.
            if (tab instanceof Checkable) {
                onTabChangeListener.onTabToggled(tab, ((Checkable) tab).isChecked());
            }
            onTabChangeListener.onTabChanged(this, tab.getId(), index);
        }
    }
}
