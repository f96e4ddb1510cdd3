/*
 * Subclass of BaseEmailFragment that binds the email field and the submit and cancel buttons
 * through the AndroidAnnotations notifier. onCreate swaps in this fragment's notifier around
 * registerInjection so the fragment becomes the registered listener. onViewCreated then triggers
 * onViewChanged, which assigns emailEditText, attaches SubmitClickListener2 and
 * CancelClickListener2, and runs afterViews, initAgents and initEmailViews in that order.
 * findViewById answers from rootView, which is set in onCreateView and cleared in onDestroyView.
 */
package com.talvefen.standard.template.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.talvefen.yazhi.airpurifying.R;

public final class AnnotatedForgetEmailFragment
    extends BaseEmailFragment
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    private View rootView;

    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration goes to the current static notifier, so the swap must enclose
        // registerInjection; the previous notifier is put back after super.onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        registerInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Null outside the view's lifetime, which makes the null checks in onViewChanged skip
        // missing views.
        return ((rootView == null)?null:rootView.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Falls back to fragment_forget_email when the parent supplies no view, inflating it
            // without attaching to the container.
            rootView = inflater.inflate(R.layout.fragment_forget_email, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Dropped before super so that later lookups return null rather than a destroyed view.
        rootView = null;
        super.onDestroyView();
    }

    private void registerInjection(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding waits for the parent's onViewCreated and then runs through onViewChanged.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static AnnotatedForgetEmailFragment.AnnotatedForgetEmailFragmentBuilder newBuilder() {
        return new AnnotatedForgetEmailFragment.AnnotatedForgetEmailFragmentBuilder();
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        emailEditText = ((EditText) finder.findViewById(R.id.emailEdittext));
        View view_btn_submit = finder.findViewById(R.id.btn_submit);
        // Listeners are set only on views present in the layout.
        if (view_btn_submit!= null) {
            view_btn_submit.setOnClickListener(new SubmitClickListener2(this));
        }
        View view_btn_register_cancel = finder.findViewById(R.id.btn_register_cancel);
        if (view_btn_register_cancel!= null) {
            view_btn_register_cancel.setOnClickListener(new CancelClickListener2(this));
        }
        afterViews();
        initAgents();
        // initEmailViews runs last, after emailEditText is assigned and the agents are set up.
        initEmailViews();
    }

    public static class AnnotatedForgetEmailFragmentBuilder
        extends org.androidannotations.api.builder.FragmentBuilder<AnnotatedForgetEmailFragment.AnnotatedForgetEmailFragmentBuilder, BaseEmailFragment>
    {


        @Override
        public BaseEmailFragment build() {
            AnnotatedForgetEmailFragment fragment_ = new AnnotatedForgetEmailFragment();
            // The builder's collected arguments are applied before the fragment is returned.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
