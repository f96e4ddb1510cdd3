/*
 * Subclass of DeviceListFragment that supplies view lookup, view binding and click wiring through
 * the AndroidAnnotations notifier API. In onCreate it swaps in its own notifier so that
 * registerInjection registers this fragment as the listener. After the view exists, onViewCreated
 * fires onViewChanged, which assigns the inherited view fields, attaches click listeners, then
 * calls afterViews and initAgents. findViewById reads from rootView, which is set from
 * onCreateView until onDestroyView. handleCommand is reposted to the main looper, so the inherited
 * handler runs on the UI thread.
 */
package com.talvefen.standard.template.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvefen.sdk.ui.widget.PullToRefreshView;
import com.talvefen.yazhi.airpurifying.R;

public final class AnnotatedDeviceListFragment
    extends DeviceListFragment
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    private View rootView;

    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier swap must bracket registerInjection, because registration goes to
        // whichever notifier is current; restoring the previous one afterwards leaves other
        // components' notifiers as they were.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        registerInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so the null checks in
        // onViewChanged skip wiring instead of failing.
        return ((rootView == null) ? null : rootView.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view is used if it returns one; otherwise fragment_devices is inflated
        // without attaching, and the fragment manager attaches it.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_devices, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so that lookups made during teardown already return null.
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
        // Runs after super, so view binding happens only once the parent has handled the new view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static AnnotatedDeviceListFragment.AnnotatedDeviceListFragmentBuilder newBuilder() {
        return new AnnotatedDeviceListFragment.AnnotatedDeviceListFragmentBuilder();
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        backButton = ((ImageButton) finder.findViewById(R.id.left));
        headerTitle = ((TextView) finder.findViewById(R.id.header_title));
        addDeviceHeader = ((RelativeLayout) finder.findViewById(R.id.menuAddDeviceListHeader));
        emptyPullView = ((PullToRefreshView) finder.findViewById(R.id.deviceListPullView2));
        deviceListPullView = ((PullToRefreshView) finder.findViewById(R.id.deviceListPullView));
        rightButton = ((TextView) finder.findViewById(R.id.right));
        deviceListView = ((ListView) finder.findViewById(R.id.deviceListView));
        // Each listener is attached only when its view exists in the inflated layout; all three
        // route to handleHeaderClick.
        View view = finder.findViewById(R.id.bt_virtual_experience);
        if (view != null) {
            view.setOnClickListener(new VirtualExperienceClickListener(this));
        }
        if (rightButton != null) {
            rightButton.setOnClickListener(new AddDeviceClickListener(this));
        }
        if (backButton != null) {
            backButton.setOnClickListener(new BackClickListener(this));
        }
        // afterViews and then initAgents run after every field above is assigned, so they can read
        // the bound views.
        afterViews();
        initAgents();
    }

    @Override
    public void handleCommand(final String cmd) {
        // Accepts calls from any thread; the command is queued on the main looper and the parent's
        // handleCommand runs there later, not inline.
        mainHandler.post(new Runnable() {


            @Override
            public void run() {
                AnnotatedDeviceListFragment.super.handleCommand(cmd);
            }

        }
        );
    }

    public static class AnnotatedDeviceListFragmentBuilder
        extends org.androidannotations.api.builder.FragmentBuilder<AnnotatedDeviceListFragment.AnnotatedDeviceListFragmentBuilder, DeviceListFragment>
    {


        @Override
        public DeviceListFragment build() {
            AnnotatedDeviceListFragment fragment_ = new AnnotatedDeviceListFragment();
            // args holds the arguments set on the builder before build; the annotated subclass is
            // returned typed as its parent.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
