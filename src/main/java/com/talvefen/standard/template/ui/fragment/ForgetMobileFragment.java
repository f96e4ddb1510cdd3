/*
 * Binds the edit fields, buttons and area-code text of fragment_forget_mobile for
 * BaseForgetMobileFragment using AndroidAnnotations. onCreate registers the fragment with a
 * notifier of its own and runs afterInject. onCreateView inflates the layout if the superclass
 * supplies no view. onViewCreated then fires that notifier, which calls onViewChanged to look up
 * fields, attach click listeners and run afterViews, initAgents and initViews in that order.
 * findViewById searches only the current root view, which is cleared when the view is destroyed.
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

public final class ForgetMobileFragment extends BaseForgetMobileFragment implements HasViews, OnViewChangedListener {

    private View rootView;
    /**
     * Each fragment has its own notifier, so only this fragment's listener is called when its view
     * is created.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerAndInit registers this fragment with its own notifier. The previous global
        // notifier is put back after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        registerAndInit(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Putting back the previous global notifier keeps registrations made later by other
        // fragments out of this fragment's list.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so the lookups in
        // onViewChanged only find views while a root exists.
        return (rootView == null ? null : rootView.findViewById(id));
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // A view supplied by the superclass takes priority, and the layout is inflated only when
        // it returns null. attachToRoot is false because the fragment manager adds the returned
        // view to the container itself.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_forget_mobile, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Dropping the root lets the old view tree be collected and makes findViewById return null
        // until the next onCreateView.
        rootView = null;
        super.onDestroyView();
    }

    private void registerAndInit(Bundle savedInstanceState) {
        // Registers with whichever notifier is currently installed globally, which onCreate has
        // just set to this fragment's own.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after rootView has been assigned in onCreateView, so onViewChanged can resolve
        // every id through findViewById.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ForgetMobileBuilder builder() {
        return new ForgetMobileBuilder();
    }

    @Override
    public void onViewChanged(HasViews root) {
        mobileNumberEdit = (EditText) root.findViewById(R.id.mobileNumberEdit);
        registerPWEdit = (EditText) root.findViewById(R.id.registerPWEdit);
        validateMessageEdit = (EditText) root.findViewById(R.id.validateMessageEdit);
        validateButton = (Button) root.findViewById(R.id.btn_validate);
        areaCodeText = (TextView) root.findViewById(R.id.tv_area_code);
        // Each binding is skipped when its id is missing from the layout, so that view simply gets
        // no listener.
        if (areaCodeText != null) {
            areaCodeText.setOnClickListener(new AreaCodeClickListener(this));
        }
        View cancelView = root.findViewById(R.id.btn_register_cancel);
        if (cancelView != null) {
            cancelView.setOnClickListener(new CancelClickListener(this));
        }
        View submitView = root.findViewById(R.id.btn_submit);
        if (submitView != null) {
            submitView.setOnClickListener(new SubmitClickListener(this));
        }
        if (validateButton != null) {
            validateButton.setOnClickListener(new ValidateClickListener(this));
        }
        View registerView = root.findViewById(R.id.btn_register);
        if (registerView != null) {
            registerView.setOnClickListener(new ForgetMobileRegisterListener(this));
        }
        View seePasswordView = root.findViewById(R.id.iv_see_password);
        if (seePasswordView != null) {
            seePasswordView.setOnClickListener(new SeePasswordListener(this));
        }
        // The hooks run only after every field and listener is set: afterViews logs, initAgents
        // creates the helpers and calls setupViews, then initViews runs.
        afterViews();
        initAgents();
        initViews();
    }

    /**
     * build creates this concrete class so the view binding above takes place, hands it the
     * collected arguments, and returns it as the base type.
     */
    public static class ForgetMobileBuilder extends FragmentBuilder<ForgetMobileBuilder, BaseForgetMobileFragment> {

        @Override
        public BaseForgetMobileFragment build() {
            ForgetMobileFragment fragment_ = new ForgetMobileFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
