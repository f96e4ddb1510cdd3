/*
 * Binds the email and password fields and two click targets of fragment_register_email for
 * BaseRegisterEmailFragment. onCreate installs a per-fragment notifier, registers with it and runs
 * afterInject. onCreateView inflates the layout when the superclass gives no view. onViewCreated
 * fires the notifier, and onViewChanged assigns the fields, attaches the listeners, then runs
 * afterViews, initAgents and initViews.
 */
package com.talvefen.standard.template.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RegisterEmailFragment extends BaseRegisterEmailFragment implements HasViews, OnViewChangedListener {

    private View rootView;
    /**
     * Each fragment has its own notifier, so only this fragment is told when its view is ready.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerAndInit registers with this fragment's own notifier. The prior global notifier is
        // restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        registerAndInit(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null whenever no root view exists, that is before onCreateView and after
        // onDestroyView.
        return (rootView == null ? null : rootView.findViewById(id));
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // A superclass view wins; fragment_register_email is inflated only as a fallback, without
        // attaching it to the container.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_register_email, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clearing the root releases the old view tree until the next onCreateView.
        rootView = null;
        super.onDestroyView();
    }

    private void registerAndInit(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notifies only after the root is set, so the lookups in onViewChanged resolve.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static RegisterEmailBuilder builder() {
        return new RegisterEmailBuilder();
    }

    @Override
    public void onViewChanged(HasViews root) {
        passwordEdit = (EditText) root.findViewById(R.id.passwdEdittext);
        emailEdit = (EditText) root.findViewById(R.id.emailEdittext);
        // The register tap goes to the owner's onButtonClick, while the show-password tap goes to
        // a separate method, onSeePasswordClick.
        View registerView = root.findViewById(R.id.btn_register);
        if (registerView != null) {
            registerView.setOnClickListener(new RegisterEmailRegisterListener(this));
        }
        View seePasswordView = root.findViewById(R.id.iv_see_password);
        if (seePasswordView != null) {
            seePasswordView.setOnClickListener(new RegisterEmailSeePasswordListener(this));
        }
        // The fields are set before these hooks run, so that the hooks, including setupViews
        // called from initAgents, can use them.
        afterViews();
        initAgents();
        initViews();
    }

    public static class RegisterEmailBuilder extends FragmentBuilder<RegisterEmailBuilder, BaseRegisterEmailFragment> {

        @Override
        public BaseRegisterEmailFragment build() {
            // Creates the concrete bound class and passes it the builder's arguments.
            RegisterEmailFragment fragment_ = new RegisterEmailFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
