/*
 * Binds the verification button, the code, mobile-number and password fields, and the area-code
 * text of fragment_register_mobile for BaseRegisterMobileFragment. onCreate installs a
 * per-fragment notifier, registers with it and runs afterInject. onCreateView inflates the layout
 * if the superclass supplies no view. onViewCreated fires the notifier so that onViewChanged
 * assigns fields, attaches listeners and runs initAgents, afterViews and initViews in that order.
 */
package com.talvefen.standard.template.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RegisterMobileFragment extends BaseRegisterMobileFragment implements HasViews, OnViewChangedListener {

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
        // Restores the previous global notifier so that registrations made afterwards go
        // elsewhere.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, when no root view is held.
        return (rootView == null ? null : rootView.findViewById(id));
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Used only when the superclass supplies no view; attachToRoot is false because the
            // fragment manager attaches the view itself.
            rootView = inflater.inflate(R.layout.fragment_register_mobile, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Releases the old view tree; findViewById returns null until a new view is created.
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
        // Runs after the root is stored, so onViewChanged can find the inflated views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static RegisterMobileBuilder builder() {
        return new RegisterMobileBuilder();
    }

    @Override
    public void onViewChanged(HasViews root) {
        validateButton = (Button) root.findViewById(R.id.btn_validate);
        validateMessageEdit = (EditText) root.findViewById(R.id.validateMessageEdit);
        mobileNumberEdit = (EditText) root.findViewById(R.id.mobileNumberEdit);
        registerPWEdit = (EditText) root.findViewById(R.id.registerPWEdit);
        areaCodeText = (TextView) root.findViewById(R.id.tv_area_code);
        if (areaCodeText != null) {
            areaCodeText.setOnClickListener(new AreaCodeClickListener(this));
        }
        if (validateButton != null) {
            // The validate, register and show-password taps all route to the owner's onButtonClick
            // with the tapped view, while the area-code text uses AreaCodeClickListener.
            validateButton.setOnClickListener(new RegisterMobileValidateListener(this));
        }
        View registerView = root.findViewById(R.id.btn_register);
        if (registerView != null) {
            registerView.setOnClickListener(new RegisterMobileRegisterListener(this));
        }
        View seePasswordView = root.findViewById(R.id.iv_see_password);
        if (seePasswordView != null) {
            seePasswordView.setOnClickListener(new RegisterMobileSeePasswordListener(this));
        }
        // Here initAgents, and therefore setupViews, runs before afterViews, the reverse of the
        // order in ForgetMobileFragment.
        initAgents();
        afterViews();
        initViews();
    }

    public static class RegisterMobileBuilder extends FragmentBuilder<RegisterMobileBuilder, BaseRegisterMobileFragment> {

        @Override
        public BaseRegisterMobileFragment build() {
            // Builds the concrete class so the binding happens, and returns it as the base type.
            RegisterMobileFragment fragment_ = new RegisterMobileFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
