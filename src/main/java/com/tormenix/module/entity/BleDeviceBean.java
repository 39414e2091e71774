package com.tormenix.module.entity;

/**
 * A Bluetooth device in the device list beside the cloud devices; it has no switch, and is named
 * and drawn by its device type (the product id text).
 */
public class BleDeviceBean extends BaseDeviceBean {

    private String deviceType;

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
