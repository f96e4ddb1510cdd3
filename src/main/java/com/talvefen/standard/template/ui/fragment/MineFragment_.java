/*
 * Concrete MineFragment that supplies its layout and binds its views and click handlers. onCreate
 * makes this instance's notifier current so registerAndInit can register it as listener before
 * afterInject runs, then restores the previous notifier. onCreateView falls back to inflating
 * fragment_mine. onViewCreated fires the notifier, whose onViewChanged call assigns the view
 * fields, attaches the row listeners and runs afterViews then initAgents. The builder creates this
 * subclass wherever a MineFragment is requested.
 */
package com.talvefen.standard.template.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvefen.standard.template.ui.widget.CircleImageView;
import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MineFragment_ extends MineFragment implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        registerAndInit(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring the previous notifier keeps listeners registered later by other fragments from
        // landing on this one.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Lookups go through the fragment's own view, so they return null outside the span from
        // onCreateView to onDestroyView.
        return contentView_ == null ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            contentView_ = inflater.inflate(R.layout.fragment_mine, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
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

    public static MineFragmentBuilder builder() {
        return new MineFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        this.avatarView = (CircleImageView) finder.findViewById(R.id.iv_header);
        this.headerTitle = (TextView) finder.findViewById(R.id.header_title);
        this.nicknameView = (TextView) finder.findViewById(R.id.tv_nickname);
        {
            View view = finder.findViewById(R.id.rl_user_info);
            // Each listener is attached only if the layout contains that row, so a missing row is
            // left without a click handler instead of throwing.
            if (view != null) {
                view.setOnClickListener(new MineItemClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.tet_problem);
            if (view != null) {
                view.setOnClickListener(new ProblemClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.tet_feedback);
            if (view != null) {
                view.setOnClickListener(new FeedbackClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.tet_about_me);
            if (view != null) {
                view.setOnClickListener(new AboutClickListener(this));
            }
        }

        // Runs after the view fields are assigned, so code reached from afterViews sees the bound
        // views.
        afterViews();
        initAgents();
    }

    public static class MineFragmentBuilder extends FragmentBuilder<MineFragmentBuilder, MineFragment> {

        @Override
        public MineFragment build() {
            MineFragment_ fragment_ = new MineFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
