/*
 * Plain holder for a BLE device's identifying strings, plus an untyped reference to the device
 * object it stands for. Every string field starts as an empty string, so its getter returns a
 * non-null value unless a setter was handed null. realDevice starts null. Callers must cast it to
 * the concrete device class they expect.
 */
package com.tormenix.module.entity;

/**
 * What every scanned or bound BLE device has: its number, type code, MAC, firmware, model and
 * maker id. realDevice holds the concrete device object (scale, tape, rope …) it stands for.
 */
public class BaseBleDevice {
    private String deviceNumber = "";
    private String deviceType = "";
    private String mac = "";
    private String firmwareVersion = "";
    private String deviceModel = "";
    private String manufacturerId = "";
    /**
     * Typed as Object, so a wrong cast at the reading side fails only at run time.
     */
    private Object realDevice;

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getMac() {
        return mac;
    }

    /**
     * Stored as given. No format or null check is made, so the value keeps whatever case and
     * separators the caller used.
     */
    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getManufacturerId() {
        return manufacturerId;
    }

    public void setManufacturerId(String manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public Object getRealDevice() {
        return realDevice;
    }

    public void setRealDevice(Object realDevice) {
        this.realDevice = realDevice;
    }
}
