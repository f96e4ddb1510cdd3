/*
 * Lists the accounts a device is shared with and lets the user cancel a share. After init it sets
 * up the list adapter, registers with a DeviceAgent and loads the share list behind a loading
 * dialog. Both pull-to-refresh views reload the same list. Every agent response hides the dialog.
 * A 2208 response fills the adapter, and a 2209 response starts a fresh list load. Each finished
 * load chooses which of the two pull views is visible.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.talvefen.sdk.api.v2.agent.DeviceAgent;
import com.talvefen.sdk.ui.widget.AbPullToRefreshView;
import com.talvefen.sdk.ui.widget.PullToRefreshView;
import com.talvefen.sdk.util.JsonUtil;
import com.talvefen.sdk.volley.ApiListener;
import com.talvefen.standard.template.bean.DeviceInfo;
import com.talvefen.standard.template.ui.adapter.AccountListAdapter;
import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

import java.util.List;

@EActivity(R.layout.activity_share_devices_manager)
public class ShareDevicesManagerActivity extends BaseActivity implements AbPullToRefreshView.OnRefreshListener, ApiListener, AccountListAdapter.OnAccountActionListener {

    @ViewById(R.id.share_list)
    ListView shareList;
    @ViewById
    PullToRefreshView deviceListPullView;
    @ViewById
    PullToRefreshView deviceListPullView2;

    @Extra
    String deviceId;

    private DeviceAgent deviceAgent;
    private AccountListAdapter adapter;

    @Override
    protected void onAfterInit() {

        showTitle(R.string.share_devices_manager);

        // The adapter reports cancel taps back through onAccountCancel.
        adapter = new AccountListAdapter(context);
        adapter.setListener(this);
        shareList.setAdapter(adapter);

        deviceAgent = new DeviceAgent(context);
        deviceAgent.registerAPIListener(this);
        showLoading(getString(R.string.app_loading));
        deviceAgent.getDeviceShareList(deviceId);

        deviceListPullView.setOnRefreshListener(this);
        // Both views disable load-more and use this activity as their refresh listener.
        deviceListPullView.setLoadMoreEnabled(false);

        deviceListPullView2.setOnRefreshListener(this);
        deviceListPullView2.setLoadMoreEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        deviceAgent.unRegisterAPIListener(this);
    }

    @Override
    public void OnFetchDataSuccess(int requestType, int statusCode, String response) {
        hideLoading();
        switch (requestType) {
            case 2208:
                // The parsed DeviceInfo list goes to the adapter. finishRefresh then stops any
                // pull indicator and updates which view is shown.
                List<DeviceInfo> entities = JSON.parseArray(response, DeviceInfo.class);
                adapter.setAccounts(entities);

                finishRefresh();
                break;
            case 2209:
                // This starts another list request. The 2208 response to that request clears the
                // dialog again and finishes the refresh.
                showLoading(getString(R.string.app_loading));
                deviceAgent.getDeviceShareList(deviceId);
                break;
        }

    }

    @Override
    public void OnFetchDataFailed(int requestType, Throwable t, String response) {
        hideLoading();
        // Failures also call finishRefresh, so a pulled view does not stay in its refreshing
        // state.
        showToast(JsonUtil.getErrorMessage(response));
        finishRefresh();
    }

    @Override
    public void onAccountCancel(String accountName, String accountEmail) {
        deviceAgent.removeDeviceShare(accountName, accountEmail);
    }

    @Override
    public void onRefresh(AbPullToRefreshView view) {
        // A pull refresh shows no loading dialog, because the pulled view shows its own progress
        // until finishRefresh.
        deviceAgent.getDeviceShareList(deviceId);
    }

    private void finishRefresh() {
        if (deviceListPullView != null && deviceListPullView.isRefreshing()) {
            deviceListPullView.onRefreshComplete();
        }

        if (deviceListPullView2 != null && deviceListPullView2.isRefreshing()) {
            deviceListPullView2.onRefreshComplete();
        }

        updateEmptyState();
    }

    private void updateEmptyState() {
        // For example, an empty result (count 0) shows deviceListPullView2 and hides
        // deviceListPullView. One or more accounts do the reverse, so exactly one of the two is
        // visible.
        if (adapter.getCount() == 0) {
            deviceListPullView2.setVisibility(View.VISIBLE);
            deviceListPullView.setVisibility(View.GONE);
        } else {
            deviceListPullView2.setVisibility(View.GONE);
            deviceListPullView.setVisibility(View.VISIBLE);
        }
    }
}
