/*
 * Concrete HardwareFragment wired into the AndroidAnnotations lifecycle, which moves command
 * handling onto the main thread. onCreate makes this fragment's own view-change notifier current
 * while afterInject runs and the fragment registers as listener, then restores the previous
 * notifier. onViewCreated later fires that notifier, whose onViewChanged call runs initAgents and
 * then afterViews. handleCommand is overridden to post each message to a main-looper Handler
 * before the inherited parsing runs.
 */
package com.talvefen.standard.template.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MainThreadFragment extends HardwareFragment implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private View contentView_;

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whichever thread
     * calls handleCommand.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static current notifier must be this one while registerAndInit runs, or the listener
        // would be attached to another fragment's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        registerAndInit(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView has stored a view and after onDestroyView has cleared
        // it.
        return contentView_ == null ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        contentView_ = null;
        super.onDestroyView();
    }

    private void registerAndInit(Bundle savedInstanceState) {
        afterInject();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static MainThreadFragmentBuilder builder() {
        return new MainThreadFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        initAgents();
        afterViews();
    }

    // handles the command on the main thread
    @Override
    public void handleCommand(String message) {
        handler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        // MainThreadFragment.super reaches HardwareFragment's handleCommand;
                        // calling plain handleCommand here would post the message again endlessly.
                        MainThreadFragment.super.handleCommand(message);
                    }
                }
        );
    }


    public static class MainThreadFragmentBuilder extends FragmentBuilder<MainThreadFragmentBuilder, HardwareFragment> {

        @Override
        public HardwareFragment build() {
            // The builder hands back this subclass typed as HardwareFragment, carrying any
            // arguments set on the builder.
            MainThreadFragment fragment_ = new MainThreadFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
