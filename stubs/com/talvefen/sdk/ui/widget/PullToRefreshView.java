// Stand-in for the maker SDK's pull-to-refresh view used in layouts (the list containers).
package com.talvefen.sdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class PullToRefreshView extends AbPullToRefreshView {

    public PullToRefreshView(Context context) {
        super(context);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
