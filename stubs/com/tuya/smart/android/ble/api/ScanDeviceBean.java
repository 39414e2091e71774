// Stand-in for the IoT SDK's ScanDeviceBean (com.tuya.smart.android.ble.api): a BLE device found by a scan.
package com.tuya.smart.android.ble.api;

import java.io.Serializable;

public class ScanDeviceBean implements Serializable {
    private String id;
    private String name;
    private String providerName;
    private String configType;
    private int deviceType;
    private String uuid;
    private String mac;
    private String address;
    private String productId;
    private int flag;
    private boolean isbind;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getProviderName() { return providerName; }
    public void setProviderName(String providerName) { this.providerName = providerName; }
    public String getConfigType() { return configType; }
    public void setConfigType(String configType) { this.configType = configType; }
    public int getDeviceType() { return deviceType; }
    public void setDeviceType(int deviceType) { this.deviceType = deviceType; }
    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }
    public String getMac() { return mac; }
    public void setMac(String mac) { this.mac = mac; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public int getFlag() { return flag; }
    public void setFlag(int flag) { this.flag = flag; }
    public boolean getIsbind() { return isbind; }
    public void setIsbind(boolean isbind) { this.isbind = isbind; }

    /** Bit 2 of the flag (shared device). */
    public boolean isShare() { return (flag & 0x4) != 0; }

    @Override
    public String toString() {
        return "ScanDeviceBean{uuid=" + uuid + ", address=" + address + ", productId=" + productId + ", deviceType=" + deviceType + "}";
    }
}
