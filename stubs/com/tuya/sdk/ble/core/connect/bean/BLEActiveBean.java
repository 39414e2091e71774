// Stand-in for the IoT SDK's BLEActiveBean (com.tuya.sdk.ble.core.connect.bean): the cloud's device activation answer.
package com.tuya.sdk.ble.core.connect.bean;

public class BLEActiveBean {
    private String devId;
    private String errorCode;
    private String errorMsg;
    private String iconUrl;
    private String name;
    private String localKey;

    public String getDevId() { return devId; }
    public String getErrorCode() { return errorCode; }
    public String getErrorMsg() { return errorMsg; }
    public String getIconUrl() { return iconUrl; }
    public String getName() { return name; }
    public String getLocalKey() { return localKey; }
}
