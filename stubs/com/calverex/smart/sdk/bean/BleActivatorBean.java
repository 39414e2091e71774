// Stand-in for the IoT SDK's BleActivatorBean (com.calverex.smart.sdk.bean): what a BLE activation needs.
package com.calverex.smart.sdk.bean;

import com.calverex.smart.android.ble.api.ScanDeviceBean;

public class BleActivatorBean {
    public final ScanDeviceBean scanDeviceBean;
    public long homeId;
    public String address;
    public int deviceType;
    public String uuid;
    public String productId;
    public boolean isShare;
    public long timeout;

    public BleActivatorBean(ScanDeviceBean scanDeviceBean) {
        this.scanDeviceBean = scanDeviceBean;
    }
}
