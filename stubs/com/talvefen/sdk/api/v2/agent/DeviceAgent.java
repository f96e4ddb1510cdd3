// Stand-in for the maker SDK's device agent: device and share calls answered by CloudStandIn.
package com.talvefen.sdk.api.v2.agent;

import android.content.Context;

import com.talvefen.sdk.api.v2.bean.Device;

public class DeviceAgent extends BaseAgent {

    public DeviceAgent(Context context) {
        super(context);
    }

    /** 2201 [{"devices":[own]},{"devices":[shared to me]}]. */
    public void getDeviceList() {
        deliver(2201, CloudStandIn.deviceList());
    }

    /** 2202: binds a new simulated purifier, found on that Wi-Fi, to the logged-in user. */
    public void bindDevice(String ssid, String password) {
        deliver(2202, CloudStandIn.bindDevice(ssid, null, "No Wi-Fi network chosen."));
    }

    /** 2202: reset network; the user's offline purifier joins that Wi-Fi again. */
    public void reconnectDevice(String ssid, String password) {
        deliver(2202, CloudStandIn.reconnectDevice(ssid));
    }

    /** 2202: binds the simulated purifier with that GPRS device code to the logged-in user, unless it is bound. */
    public void bindGprsDevice(String code) {
        deliver(2202, CloudStandIn.bindDevice(code, code, "Enter the device code."));
    }

    /** 2203: renames the device to device.getTitle(). */
    public void editDevice(Device device) {
        deliver(2203, CloudStandIn.editDevice(device.getId(), device.getTitle()));
    }

    /** 2204: the owner deletes the device; a user it is shared with drops the share. */
    public void removeDevice(String deviceId) {
        deliver(2204, CloudStandIn.removeDevice(deviceId));
    }

    /** 2206 {"S00":"<status json>;<epoch millis>"}. */
    public void getDeviceStatus(String deviceId) {
        deliver(2206, CloudStandIn.deviceStatus(deviceId));
    }

    /** 2208 [{"deviceId","deviceName":device id,"deviceType","groupName":account}]. */
    public void getDeviceShareList(String deviceId) {
        deliver(2208, CloudStandIn.shareList(deviceId));
    }

    /** 2209: revokes the share of deviceId with account. */
    public void removeDeviceShare(String deviceId, String account) {
        deliver(2209, CloudStandIn.removeShare(deviceId, account));
    }

    /** 2210 [{"device_id","device_title","user_list":[{"account","nickname"}]}]. */
    public void getDeviceShareAll() {
        deliver(2210, CloudStandIn.shareAll());
    }

    /** 3209 {"bar_code": share code}. */
    public void getBarcode(String deviceId) {
        deliver(3209, CloudStandIn.barcode(deviceId));
    }

    /** 3210: the scanning user gets the shared device. */
    public void scanBarcode(String barCode) {
        deliver(3210, CloudStandIn.scanBarcode(barCode));
    }
}
