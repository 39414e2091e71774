// Stand-in for the IoT SDK's ThirdConnectInfoBean (com.tuya.smart.android.ble.bean): what a third-party BLE flow is told about its device.
package com.tuya.smart.android.ble.bean;

public class ThirdConnectInfoBean {
    public String address;
    public String uuid;
    public String devId;
    public String productId;
    public ExInfo exInfo = new ExInfo();

    public static class ExInfo {
        public boolean isForce;
    }
}
