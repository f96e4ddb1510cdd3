/*
 * Concrete BaseFragment with no layout fallback or view bindings of its own, wired into the same
 * notifier lifecycle as the other fragment subclasses here. onCreate installs its notifier, calls
 * afterInject, registers as listener and then restores the previous notifier. onViewCreated fires
 * the notifier, so onViewChanged runs afterViews then initAgents. Its view is whatever
 * BaseFragment.onCreateView returns.
 */
package com.talvefen.standard.template.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PlainFragment_ extends BaseFragment implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        registerAndInit(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        return contentView_ == null ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // There is no inflation fallback: if the superclass returns null, the fragment has no view
        // and onViewCreated is never called.
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        contentView_ = null;
        super.onDestroyView();
    }

    private void registerAndInit(Bundle savedInstanceState) {
        // Unlike MineFragment_ and ModuleFragment_, afterInject runs before the listener is
        // registered.
        afterInject();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static PlainFragmentBuilder builder() {
        return new PlainFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        afterViews();
        initAgents();
    }

    public static class PlainFragmentBuilder extends FragmentBuilder<PlainFragmentBuilder, BaseFragment> {

        @Override
        public BaseFragment build() {
            // Builds a PlainFragment_ typed as BaseFragment, with any builder arguments applied.
            PlainFragment_ fragment_ = new PlainFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
