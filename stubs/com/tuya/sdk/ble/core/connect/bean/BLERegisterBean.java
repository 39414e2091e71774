// Stand-in for the IoT SDK's BLERegisterBean (com.tuya.sdk.ble.core.connect.bean): the cloud's device register answer.
package com.tuya.sdk.ble.core.connect.bean;

public class BLERegisterBean {
    private String devId;

    public String getDevId() { return devId; }
    public void setDevId(String devId) { this.devId = devId; }
}
