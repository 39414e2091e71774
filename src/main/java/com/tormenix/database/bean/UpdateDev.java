/*
 * Holds one device's details as public fields. The short constructor passes a null style to the
 * longer one. The constructor taking a DeviceBean sets identity fields from its own arguments and
 * copies network and display details from the bean only when one is given. Fields that no
 * constructor sets stay null until assigned directly.
 */
package com.tormenix.database.bean;

import com.calverex.smart.sdk.bean.DeviceBean;

public class UpdateDev {
    public String deviceType;
    public String deviceModel;
    public String firmwareVersion;
    public String deviceNumber;
    public String timeZone;
    public String pictureUrl;
    public String rssi;
    public String clientIp;
    public String mac;
    public String manufacturerId;
    public Object bleRssiDevice;
    public String name;
    public String virtualNumber;
    public String style;

    /**
     * Same as the seven-argument constructor with style left null.
     */
    public UpdateDev(String deviceNumber, String deviceType, String mac, String firmwareVersion, String deviceModel, String manufacturerId) {
        this(deviceNumber, deviceType, mac, firmwareVersion, deviceModel, manufacturerId, null);
    }

    public UpdateDev(String deviceNumber, String deviceType, String mac, String firmwareVersion, String deviceModel, String manufacturerId, String style) {
        this.deviceType = deviceType;
        this.deviceModel = deviceModel;
        this.firmwareVersion = firmwareVersion;
        this.deviceNumber = deviceNumber;
        this.mac = mac;
        this.manufacturerId = manufacturerId;
        this.style = style;
    }

    /**
     * deviceNumber, firmwareVersion and style are not set here and stay null.
     */
    public UpdateDev(String deviceType, String mac, String deviceModel, String rssi, String manufacturerId, DeviceBean deviceBean) {
        this.deviceType = deviceType;
        this.mac = mac;
        this.deviceModel = deviceModel;
        this.manufacturerId = manufacturerId;
        // rssi is kept only when a DeviceBean is present, so a null bean leaves rssi, clientIp,
        // pictureUrl, timeZone, name and virtualNumber all null even if an rssi argument was
        // passed.
        if (deviceBean != null) {
            this.rssi = rssi;
            this.clientIp = deviceBean.getIp();
            this.pictureUrl = deviceBean.getIconUrl();
            this.timeZone = deviceBean.getTimezoneId();
            this.name = deviceBean.getName();
            this.virtualNumber = deviceBean.getDevId();
        }
    }
}
