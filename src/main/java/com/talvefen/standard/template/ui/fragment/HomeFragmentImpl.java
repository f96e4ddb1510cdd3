/*
 * Subclass of HomeFragment that binds headerTitle using AndroidAnnotations. It follows the same
 * notifier sequence as the other bound fragments here: register and run afterInject in onCreate,
 * inflate fragment_home if no view is supplied, then notify in onViewCreated so that onViewChanged
 * fills the field and runs the hooks.
 */
package com.talvefen.standard.template.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HomeFragmentImpl extends HomeFragment implements HasViews, OnViewChangedListener {

    private View rootView;
    /**
     * Each fragment has its own notifier, so view-change callbacks reach only this fragment.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerAndInit registers with this fragment's own notifier. The previous global notifier
        // is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        registerAndInit(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the previous global notifier so that later registrations do not land on this
        // fragment.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView.
        return (rootView == null ? null : rootView.findViewById(id));
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // The layout is inflated only when the superclass returns no view.
            rootView = inflater.inflate(R.layout.fragment_home, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    private void registerAndInit(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        afterInject();
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static HomeBuilder builder() {
        return new HomeBuilder();
    }

    @Override
    public void onViewChanged(HasViews root) {
        // headerTitle must be assigned before initAgents, because initAgents calls setupViews,
        // which sets text on it.
        headerTitle = (TextView) root.findViewById(R.id.header_title);
        initAgents();
        // Here initAgents runs before afterViews, so the after-views log is written after
        // setupViews has already run.
        afterViews();
    }

    public static class HomeBuilder extends FragmentBuilder<HomeBuilder, HomeFragment> {

        @Override
        public HomeFragment build() {
            // Builds the concrete class so the binding runs, and returns it typed as HomeFragment.
            HomeFragmentImpl fragment_ = new HomeFragmentImpl();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
