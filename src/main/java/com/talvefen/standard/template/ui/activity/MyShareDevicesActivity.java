/*
 * Lists the devices the user has shared, with the accounts each one is shared with, and lets a
 * share be cancelled. onAfterInit creates a DeviceAgent, registers this activity as its listener
 * and requests the full share list. Replies arrive in OnFetchDataSuccess, which branches on the
 * request's what code. A cancel sends a remove request, and that request's success triggers a
 * fresh fetch, so the list is reloaded instead of edited locally. Two pull-to-refresh views
 * alternate: one for the empty state and one holding the list.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;

import com.alibaba.fastjson.JSON;
import com.talvefen.sdk.api.v2.agent.DeviceAgent;
import com.talvefen.sdk.ui.widget.AbPullToRefreshView;
import com.talvefen.sdk.ui.widget.PullToRefreshView;
import com.talvefen.sdk.util.ToastUtil;
import com.talvefen.sdk.volley.ApiListener;
import com.talvefen.standard.template.bean.MyShareDevice;
import com.talvefen.standard.template.ui.adapter.ShareDeviceAdapter;
import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

@EActivity(R.layout.activity_my_share_devices)
public class MyShareDevicesActivity extends BaseActivity
        implements AbPullToRefreshView.OnRefreshListener,
        ApiListener, ShareDeviceAdapter.OnShareCancelListener {
    private DeviceAgent deviceAgent;

    /**
     * Shown in place of deviceListPullView when the adapter has no groups, so pulling still
     * reloads on the empty screen.
     */
    @ViewById
    PullToRefreshView deviceListPullView2;

    @ViewById
    PullToRefreshView deviceListPullView;

    @ViewById
    ExpandableListView shareList;

    private ShareDeviceAdapter shareAdapter;

    @Override
    protected void onAfterInit() {
        deviceAgent = new DeviceAgent(context);
        deviceAgent.registerAPIListener(this);
        deviceAgent.getDeviceShareAll();

        shareAdapter = new ShareDeviceAdapter(context);
        shareAdapter.setOnShareCancelListener(this);

        deviceListPullView.setOnRefreshListener(this);
        // Both views lead to the same full reload through onRefresh, and load-more is turned off
        // on both.
        deviceListPullView.setLoadMoreEnabled(false);
        deviceListPullView2.setOnRefreshListener(this);
        deviceListPullView2.setLoadMoreEnabled(false);
    }

    @Override
    protected void onInitData() {
        showTitle(R.string.menu_item_my_share);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        deviceAgent.unRegisterAPIListener(this);
    }


    @Override
    public void OnFetchDataSuccess(int what, int code, String response) {
        switch (what) {
            // a share was removed: reload the list
            case 2209:
                deviceAgent.getDeviceShareAll();
                break;

            // the list of shared devices arrived
            case 2210:
                List<MyShareDevice> devices = JSON.parseArray(response, MyShareDevice.class);
                showDevices(devices);
                finishRefresh();
                break;

            default:
                break;
        }

    }

    @Override
    public void OnFetchDataFailed(int what, Throwable ex, String response) {
        // The raw response text is shown. finishRefresh stops any spinner a pull has started and
        // re-evaluates the empty view.
        ToastUtil.show(context, response);
        finishRefresh();
    }

    @Override
    public void onCancelAuthorization(String deviceId, String account) {
        deviceAgent.removeDeviceShare(deviceId, account);
    }

    @Override
    public void onRefresh(AbPullToRefreshView v) {
        deviceAgent.getDeviceShareAll();
    }

    private void finishRefresh() {
        if (deviceListPullView != null && deviceListPullView.isRefreshing()) {
            deviceListPullView.onRefreshComplete();
        }
        if (deviceListPullView2 != null && deviceListPullView2.isRefreshing()) {
            deviceListPullView2.onRefreshComplete();
        }

        updateEmptyView();
    }

    /**
     * Runs after every reply, failures included. The adapter's group count decides which of the
     * two views is visible.
     */
    private void updateEmptyView() {
        if (shareAdapter.getGroupCount() == 0) {
            deviceListPullView2.setVisibility(View.VISIBLE);
            deviceListPullView.setVisibility(View.GONE);
        } else {
            deviceListPullView2.setVisibility(View.GONE);
            deviceListPullView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 填充数据
     */
    private void showDevices(List<MyShareDevice> devices) {
        // A null parse result leaves the adapter and list unchanged. The caller still runs
        // finishRefresh afterwards.
        if (devices == null) return;
        List<MyShareDevice> itemGroup = new ArrayList<>();
        List<List<MyShareDevice.ShareUser>> itemChild = new ArrayList<>();

        // Group i and child list i come from the same device, which keeps the adapter's two lists
        // aligned by index. Example: devices with 3 and 0 share users give groups [d0, d1] and
        // children [[3 users], []].
        for (int i = 0; i < devices.size(); i++) {
            itemGroup.add(devices.get(i));
            List<MyShareDevice.ShareUser> list = new ArrayList<>();
            list.addAll(devices.get(i).getUser_list());
            itemChild.add(list);
        }
        shareAdapter.setDevices(itemGroup);
        shareAdapter.setShareUsers(itemChild);
        // The adapter is attached again on each load so the list redraws from the new data.
        shareList.setAdapter(shareAdapter);
    }
}
