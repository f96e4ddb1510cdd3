/*
 * Shows the user's devices in a pull-to-refresh list, with header buttons to add a device through
 * Wi-Fi configuration and to scan a shared device's QR code. setupViews requests the list from
 * deviceAgent2. OnFetchDataSuccess for method 2201 flattens the nested device arrays, sorts them
 * by type and refills the devices list that the adapter shows; the other handled methods request
 * the list again. Adapter callbacks toggle a device, open it, or offer an action sheet. The sheet
 * and dialog listeners in this package read deviceAdapter, renameDialog, context and deviceAgent2
 * from the fragment, so those fields are package-visible.
 */
package com.talvefen.standard.template.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.talvefen.sdk.api.v2.bean.Device;
import com.talvefen.sdk.ui.widget.AbPullToRefreshView;
import com.talvefen.sdk.ui.widget.PullToRefreshView;
import com.talvefen.sdk.util.AppUtil;
import com.talvefen.sdk.util.Logger;
import com.talvefen.sdk.util.ToastUtil;
import com.talvefen.standard.template.bean.SocketDevice;
import com.talvefen.standard.template.ui.activity.AirPurifyingConfigActivity_;
import com.talvefen.standard.template.ui.activity.ConfigDeviceActivity_;
import com.talvefen.standard.template.ui.adapter.DeviceListAdapter;
import com.talvefen.standard.template.ui.dialog.ActionSheetDialog;
import com.talvefen.standard.template.util.DialogUtil;
import com.talvefen.standard.template.util.zxing.CaptureActivity;
import com.talvefen.yazhi.airpurifying.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_devices)
public class DeviceListFragment extends HardwareFragment implements AbPullToRefreshView.OnRefreshListener,
        DeviceListAdapter.OnDeviceActionListener {
    /**
     * Code for the location permission prompt only; the configuration screen itself is started
     * with request code 1, which onActivityResult checks.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 1;
    /**
     * Shared by the camera permission prompt and the scanner activity result, so one code covers
     * both steps of the scan flow.
     */
    private static final int REQUEST_SCAN_CODE = 2;
    @ViewById(R.id.header_title)
    TextView headerTitle;
    @ViewById(R.id.right)
    TextView rightButton;
    @ViewById(R.id.left)
    ImageButton backButton;
    @ViewById
    ListView deviceListView;
    @ViewById
    RelativeLayout addDeviceHeader;
    @ViewById
    PullToRefreshView deviceListPullView;
    @ViewById
    PullToRefreshView emptyPullView;

    /**
     * Created in setupHeaderAndList and handed to deviceAdapter; it is cleared and refilled in
     * place, never replaced, so the adapter keeps the same list.
     */
    private List<SocketDevice> devices;

    /**
     * Package-visible so that the action sheet listeners can look up a device by position.
     */
    DeviceListAdapter deviceAdapter;

    /**
     * Holds the latest rename dialog so RenameConfirmListener can read its input; each
     * showRenameDialog call replaces it.
     */
    com.talvefen.sdk.ui.widget.InputDialog.Builder renameDialog;

    /**
     * Set by both delete listeners before the confirmation dialog opens.
     */
    int selectedPosition;

    @Override
    protected void setupViews() {
        super.setupViews();
        // hideLoading is called in both OnFetchDataSuccess and OnFetchDataFailed.
        showLoading(getString(R.string.app_loading));
        deviceAgent2.getDeviceList();

        setupHeaderAndList();
    }

    private void setupHeaderAndList() {
        //设备管理
        headerTitle.setText(R.string.device_list_header);

        // The right header text view serves as the add button, drawn with the add icon.
        rightButton.setBackgroundResource(R.drawable.icon_add);
        rightButton.setVisibility(View.VISIBLE);

        //设备列表窗口
        devices = new ArrayList<>();
        deviceAdapter = new DeviceListAdapter(context, devices);
        deviceAdapter.setListener(this);
        deviceListView.setAdapter(deviceAdapter);
        // Both pull views refresh through onRefresh; load-more is turned off because the list is
        // fetched whole.
        deviceListPullView.setOnRefreshListener(this);
        deviceListPullView.setLoadMoreEnabled(false);
        emptyPullView.setOnRefreshListener(this);
        emptyPullView.setLoadMoreEnabled(false);
    }

    @Click({R.id.bt_virtual_experience, R.id.right, R.id.left})
    void handleHeaderClick(View v) {
        switch (v.getId()) {
            case R.id.right:
                // When requestPermission returns true, starting the configuration screen is left
                // to onRequestPermissionsResult on a grant.
                if (!requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, REQUEST_LOCATION_PERMISSION)) {
                    ConfigDeviceActivity_.intent(DeviceListFragment.this)
                            .configType(6)
                            .ssid(com.talvefen.sdk.wifi.WifiUtil.getSsid(getActivity()))
                            .startForResult(1);
                }
                break;
            case R.id.left:
                // Scans a shared device's QR code; the camera permission result starts the same
                // screen on grant.
                if (!requestPermission(Manifest.permission.CAMERA, REQUEST_SCAN_CODE)) {
                    startActivityForResult(new Intent(context, CaptureActivity.class), REQUEST_SCAN_CODE);
                }
                break;
            case R.id.bt_virtual_experience:
                showToast(getString(R.string.tip_no_support));
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Loading is shown for every OK result before the request code is checked; canceled
        // results, including a closed scanner, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            showLoading(getString(R.string.app_loading));
            if (requestCode == 1) {
                deviceAgent2.getDeviceList();
            } else if (requestCode == REQUEST_SCAN_CODE && data != null) {
                ToastUtil.show(context, data.getStringExtra("BAR_CODE"));
                deviceAgent2.scanBarcode(data.getStringExtra("BAR_CODE"));
            }
        }
    }

    // ----------------- DeviceListAdapter.OnDeviceActionListener ------------------- //

    @Override
    public void onDeviceToggle(int position, boolean on) {
        // Sends "1" for on and "0" for off with the id of the device at that position; the
        // position must lie within devices.
        hardwareManager.control(1, devices.get(position).getId(), on ? "1" : "0");
    }

    @Override
    public void onDeviceLongClick(int position) {
        ActionSheetDialog actionSheetDialog;

        // A device whose mstype is "1" gets a sheet with delete only; any other value, null
        // included, gets the full menu.
        if ("1".equals(deviceAdapter.getDevice(position).getMstype())) {
            new ActionSheetDialog(context)
                    .builder()
                    .setCancelable(true)
                    .addSheetItem(getString(R.string.delete_device),
                            ActionSheetDialog.SheetItemColor.Black,
                            new DeleteDeviceOnlyListener(this, position))
                    .show();
        } else {
            actionSheetDialog = new ActionSheetDialog(context)
                    .builder()
                    .setCancelable(true);
            SocketDevice socketDevice = devices.get(position);
            // Reset network is offered only for devices that are not online, and it is added
            // before delete and rename.
            if (socketDevice != null && !socketDevice.isOnline()) {
                actionSheetDialog.addSheetItem(getString(R.string.reset_network),
                        ActionSheetDialog.SheetItemColor.Black,
                        new ResetNetworkListener(this));
            }
            actionSheetDialog.addSheetItem(getString(R.string.delete_device),
                    ActionSheetDialog.SheetItemColor.Black,
                    new DeleteDeviceListener(this, position))
                    .addSheetItem(getString(R.string.change_device_name),
                            ActionSheetDialog.SheetItemColor.Black,
                            new ChangeNameListener(this, position))
                    .show();
        }
    }

    @Override
    public void onDeviceClick(int position) {
        AppUtil.onUserAction(context);
        SocketDevice socketDevice = devices.get(position);
        if (socketDevice != null) {
            // Offline devices only get a toast; an online one opens the control screen with the
            // device passed along.
            if (socketDevice.isOnline())
                AirPurifyingConfigActivity_.intent(this).socketDevice(socketDevice).start();
            else
                showToastResId(R.string.device_offline);
        }
    }

    @Override
    public void onRefresh(AbPullToRefreshView view) {
        // A pull sends the same list request; finishRefresh stops the spinner once a result or a
        // failure arrives.
        deviceAgent2.getDeviceList();
    }

    @Override
    public void OnFetchDataSuccess(int method, int code, String result) {
        hideLoading();
        JSONArray array;
        List<SocketDevice> socketDevices = new ArrayList<>();
        switch (method) {
            case 2201:
                try {
                    Logger.d("====" + result);
                    // The 2201 result is a JSON array of groups, each holding a devices array, and
                    // all groups are flattened into one list; for example, groups of 2 and 3
                    // devices give 5 entries.
                    array = JSON.parseArray(result);
                    for (int i = 0; i < array.size(); i++) {
                        socketDevices.addAll(JSON.parseArray(array.getJSONObject(i).getJSONArray("devices").
                                toJSONString(), SocketDevice.class));
                    }

                    // DeviceTypeComparator compares getType strings; Collections.sort is stable,
                    // so devices of equal type keep the server's order.
                    Collections.sort(socketDevices, new DeviceTypeComparator(this));
                    // Cleared and refilled in place, so deviceAdapter, which holds this same list,
                    // sees the new data.
                    devices.clear();
                    devices.addAll(socketDevices);
                    deviceAdapter.notifyDataSetChanged();
                    deviceListView.setSelection(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The other cases request the list again instead of finishing the refresh
                // themselves.
                finishRefresh();
                break;
            case 2204:
                // Loading is shown again because hideLoading already ran at the top of this
                // method.
                showLoading(getString(R.string.app_loading));
                deviceAgent2.getDeviceList();
                break;
            case 2203:
                ToastUtil.show(context, R.string.change_device_name_success);
                // Unlike 2204 and 3210, this case reloads without showing loading.
                deviceAgent2.getDeviceList();
                break;
            case 3210:
                showLoading(getString(R.string.app_loading));
                deviceAgent2.getDeviceList();
                break;
        }
    }

    @Override
    public void OnFetchDataFailed(int method, Throwable throwable, String rawData) {
        // A failure of any method ends loading and the refresh, and toasts the message taken from
        // rawData.
        hideLoading();
        showToast( com.talvefen.sdk.util.ResponseUtil.getErrorMessage(rawData));
        finishRefresh();
    }

    @Override
    public void onDataEvent(int optionCode, int type, String message) {
        super.onDataEvent(optionCode, type, message);
        Logger.d("optionCode=" + optionCode + ",protocol=" + type);
    }

    @Override
    public void onDeviceEvent(int optionCode, int type, String message) {
        Logger.d("optionCode=" + optionCode + ",protocol=" + type);
        // Every device event is reported to the user as a control failure.
        showToastResId(R.string.control_fail);
    }

    private void finishRefresh() {
        // Null checks cover calls made before the views are bound; completion is sent only to a
        // view that is refreshing.
        if (deviceListPullView != null && deviceListPullView.isRefreshing()) {
            deviceListPullView.onRefreshComplete();
        }
        if (emptyPullView != null && emptyPullView.isRefreshing()) {
            emptyPullView.onRefreshComplete();
        }
        updateEmptyView();
    }

    private void updateEmptyView() {
        // An empty list shows emptyPullView, so the user can still pull to refresh; exactly one of
        // the two views is visible.
        if (devices.size() == 0) {
            emptyPullView.setVisibility(View.VISIBLE);
            deviceListPullView.setVisibility(View.GONE);
        } else {
            emptyPullView.setVisibility(View.GONE);
            deviceListPullView.setVisibility(View.VISIBLE);
        }
    }

    void confirmDeleteDevice(final Device device) {
        DialogUtil.createConfirmDialog(context, getString(R.string.device_delete),
                new RemoveDeviceConfirmListener(this, device)).show();
    }

    void showRenameDialog(final Device device) {
        // Starts with empty text; the listener reads the typed name back through the renameDialog
        // field.
        renameDialog = DialogUtil.createInputDialog(context, "", getString(R.string.change_device_hint), new RenameConfirmListener(this,device));
        renameDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_LOCATION_PERMISSION:
                // An empty grantResults, as when the prompt is canceled, counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ConfigDeviceActivity_.intent(this)
                            .configType(6)
                            .ssid(com.talvefen.sdk.wifi.WifiUtil.getSsid(getActivity()))
                            .startForResult(1);
                } else {
                    // A denial finishes any running refresh and updates which pull view is shown.
                    finishRefresh();
                }
                break;
            case REQUEST_SCAN_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(new Intent(context, CaptureActivity.class), REQUEST_SCAN_CODE);
                } else {
                    ToastUtil.show(context, getString(R.string.tip_permission_camera));
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
