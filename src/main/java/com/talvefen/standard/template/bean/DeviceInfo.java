/*
 * Mutable bean carrying six string attributes of one device: its id, name, type, product key,
 * group name and firmware version. Each field has a plain getter and setter with no checks or
 * conversion, so every value is null until set and can come back null or empty.
 */
package com.talvefen.standard.template.bean;

public class DeviceInfo {
    private String deviceId;
    private String deviceName;
    private String deviceType;
    private String productKey;
    private String groupName;
    private String firmwareVersion;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getProductKey() {
        return productKey;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }
}
