/*
 * Concrete ModuleFragment that supplies its layout and binds its header title. It follows the same
 * sequence as the other fragment subclasses here. onCreate makes its notifier current while it
 * registers and calls afterInject, and onCreateView inflates fragment_module when the superclass
 * returns no view. onViewCreated fires the notifier, so onViewChanged binds header_title and then
 * runs afterViews and initAgents.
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

public final class ModuleFragment_ extends ModuleFragment implements HasViews, OnViewChangedListener {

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
        // Returns null before onCreateView stores the view and after onDestroyView clears it.
        return contentView_ == null ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Fallback inflation; attachToRoot is false since the fragment manager attaches the
            // view itself.
            contentView_ = inflater.inflate(R.layout.fragment_module, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the superclass teardown, so any lookup made during it already returns
        // null.
        contentView_ = null;
        super.onDestroyView();

    }

    private void registerAndInit(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ModuleFragmentBuilder builder() {
        return new ModuleFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Bound before afterViews runs, so anything it reaches sees a non-null title whenever the
        // layout has one.
        this.headerTitle = (TextView) finder.findViewById(R.id.header_title);
        afterViews();
        initAgents();
    }

    public static class ModuleFragmentBuilder extends FragmentBuilder<ModuleFragmentBuilder, ModuleFragment> {

        @Override
        public ModuleFragment build() {
            ModuleFragment_ fragment_ = new ModuleFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
