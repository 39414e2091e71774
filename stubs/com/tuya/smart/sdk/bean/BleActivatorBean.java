// Stand-in for the IoT SDK's BleActivatorBean (com.tuya.smart.sdk.bean): what a BLE activation needs.
package com.tuya.smart.sdk.bean;

import com.tuya.smart.android.ble.api.ScanDeviceBean;

public class BleActivatorBean {
    public final ScanDeviceBean scanDeviceBean;
    public long homeId;
    public String address;
    public int deviceType;
    public String uuid;
    public String productId;
    public boolean isShare;
    public long timeout;

    public BleActivatorBean() {
        this(null);
    }

    public BleActivatorBean(ScanDeviceBean scanDeviceBean) {
        this.scanDeviceBean = scanDeviceBean;
    }
}
