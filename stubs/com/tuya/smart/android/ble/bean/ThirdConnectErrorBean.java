// Stand-in for the IoT SDK's ThirdConnectErrorBean (com.tuya.smart.android.ble.bean): why a third-party BLE flow failed.
package com.tuya.smart.android.ble.bean;

public class ThirdConnectErrorBean {
    public String uuid;
    public String devName;
    public String devId;
    public int errorCode;
    public String errorMsg;
    public Object extInfo;
}
