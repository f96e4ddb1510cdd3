/*
 * Constructs the view, registers it with its own notifier, and on the first onFinishInflate
 * inflates view_timer into itself and notifies through a ViewFinder, which leads to onViewChanged.
 * onViewChanged fills dayButtons by id and gives each found button a checked-change listener built
 * with this view. The build methods construct and then call onFinishInflate, so views made in code
 * are inflated too.
 */
package com.talvefen.standard.template.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * onFinishInflate inflates the layout and notifies; the views are looked up through
 * ViewFinder, as a View cannot be HasViews itself.
 */
public final class TimerView_ extends TimerView implements OnViewChangedListener {

    /**
     * Guards onFinishInflate so the layout is inflated and notified once, whether the call comes
     * from build or from the framework.
     */
    private boolean inflated = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public TimerView_(Context context) {
        super(context);
        registerListeners();
    }

    public TimerView_(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        registerListeners();
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_timer, this);
            // Notifying after inflate means the day buttons exist when onViewChanged looks them
            // up.
            onViewChangedNotifier_.notifyViewChanged(new ViewFinder(this));
        }
        super.onFinishInflate();
    }

    private void registerListeners() {
        // The notifier is swapped in only for the registration and the previous one is put back,
        // so this view registers with its own notifier and the global one is left as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Returns the base type, already inflated and wired.
     */
    public static TimerView build(Context context, AttributeSet attributeSet) {
        TimerView_ view = new TimerView_(context, attributeSet);
        view.onFinishInflate();
        return view;
    }

    public static TimerView build(Context context) {
        TimerView_ view = new TimerView_(context);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        dayButtons[0] = (CompoundButton) hasViews.findViewById(R.id.timer_day_1);
        dayButtons[1] = (CompoundButton) hasViews.findViewById(R.id.timer_day_2);
        dayButtons[2] = (CompoundButton) hasViews.findViewById(R.id.timer_day_3);
        dayButtons[3] = (CompoundButton) hasViews.findViewById(R.id.timer_day_4);
        dayButtons[4] = (CompoundButton) hasViews.findViewById(R.id.timer_day_5);
        dayButtons[5] = (CompoundButton) hasViews.findViewById(R.id.timer_day_6);
        dayButtons[6] = (CompoundButton) hasViews.findViewById(R.id.timer_day_7);
        // Each lookup may be null if the layout lacks that id, and such a slot gets no listener.
        if (dayButtons[0] != null) {
            dayButtons[0].setOnCheckedChangeListener(new TimerActiveListener(this));
        }
        if (dayButtons[1] != null) {
            dayButtons[1].setOnCheckedChangeListener(new TimerCheckListener(this));
        }
        if (dayButtons[2] != null) {
            dayButtons[2].setOnCheckedChangeListener(new TimerEnableListener(this));
        }
        if (dayButtons[3] != null) {
            dayButtons[3].setOnCheckedChangeListener(new TimerRepeatListener(this));
        }
        if (dayButtons[4] != null) {
            dayButtons[4].setOnCheckedChangeListener(new TimerStateListener(this));
        }
        if (dayButtons[5] != null) {
            dayButtons[5].setOnCheckedChangeListener(new TimerSwitchListener(this));
        }
        if (dayButtons[6] != null) {
            dayButtons[6].setOnCheckedChangeListener(new TimerToggleListener(this));
        }
    }
}
