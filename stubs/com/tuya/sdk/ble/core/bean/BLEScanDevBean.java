// Stand-in for the IoT SDK's BLEScanDevBean (com.tuya.sdk.ble.core.bean): a scanned BLE device as the core keeps it.
package com.tuya.sdk.ble.core.bean;

public class BLEScanDevBean {
    public String name;
    public String address;
    public String mac;
    public int rssi;
    public byte[] scanRecord;
    public boolean isBind;
    public boolean isShare;
    public int flag;
    public int capability;
    public String productId;
    public byte[] productIdBytes;
    public String devUuId;
    public String encryptValue;
    public boolean isProductKey;
    public boolean support5G;
    public int deviceType;
    public int protocolId;

    public BLEScanDevBean(String name, String address, int rssi, byte[] scanRecord) {
        this.name = name;
        this.address = address;
        this.mac = address;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    public void setBLEDevBeanInfo(boolean isBind, boolean isShare, int flag, int capability, String productId, byte[] productIdBytes,
                                  String devUuId, String encryptValue, boolean isProductKey, boolean support5G, int deviceType, int protocolId) {
        this.isBind = isBind;
        this.isShare = isShare;
        this.flag = flag;
        this.capability = capability;
        this.productId = productId;
        this.productIdBytes = productIdBytes;
        this.devUuId = devUuId;
        this.encryptValue = encryptValue;
        this.isProductKey = isProductKey;
        this.support5G = support5G;
        this.deviceType = deviceType;
        this.protocolId = protocolId;
    }
}
