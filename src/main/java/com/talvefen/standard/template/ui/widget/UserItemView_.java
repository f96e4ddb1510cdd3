/*
 * Subclass that inflates item_user_view into itself and binds the child views by id before
 * UserItemView's attribute loading runs. Each constructor registers the instance with its own
 * notifier. onFinishInflate inflates once, and the notifier then calls onViewChanged, which looks
 * up the icon and title and calls loadAttributes. The static build methods construct the view and
 * call onFinishInflate directly, for views created in code rather than from XML.
 */
package com.talvefen.standard.template.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserItemView_ extends UserItemView implements OnViewChangedListener {

    /**
     * Guards against inflating twice, since build calls onFinishInflate by hand and the framework
     * calls it after XML inflation.
     */
    private boolean inflated = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public UserItemView_(Context context) {
        super(context);
        registerListeners();
    }

    public UserItemView_(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        registerListeners();
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.item_user_view, this);
            onViewChangedNotifier_.notifyViewChanged(new ViewFinder(this));
        }
        super.onFinishInflate();
    }

    private void registerListeners() {
        // The listener registers on this instance's onViewChangedNotifier_, and the previous
        // notifier is then put back so other views keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static UserItemView build(Context context, AttributeSet attributeSet) {
        UserItemView_ view = new UserItemView_(context, attributeSet);
        view.onFinishInflate();
        return view;
    }

    public static UserItemView build(Context context) {
        UserItemView_ view = new UserItemView_(context);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both ids must exist in the inflated layout, or the fields stay null and setContent fails
        // when loadAttributes calls it.
        icon = (ImageView) hasViews.findViewById(R.id.userItemImage);
        titleView = (TextView) hasViews.findViewById(R.id.userItemText);
        loadAttributes();
    }
}
