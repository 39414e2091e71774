// Stand-in for the IoT SDK's BleConnectBuilder (com.tuya.smart.android.ble.builder): a request to connect a paired BLE device.
package com.tuya.smart.android.ble.builder;

public class BleConnectBuilder {
    private String devId;
    private boolean directConnect;
    private ExtInfo extInfo;

    public BleConnectBuilder setDevId(String devId) { this.devId = devId; return this; }
    public String getDevId() { return devId; }
    public BleConnectBuilder setDirectConnect(boolean directConnect) { this.directConnect = directConnect; return this; }
    public BleConnectBuilder setExtInfo(ExtInfo extInfo) { this.extInfo = extInfo; return this; }
    public ExtInfo getExtInfo() { return extInfo; }

    public static class ExtInfo {
        public int deviceType;
        public String address;
    }
}
