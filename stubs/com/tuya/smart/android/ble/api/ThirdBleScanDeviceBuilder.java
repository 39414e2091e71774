// Stand-in for the IoT SDK's ThirdBleScanDeviceBuilder (com.tuya.smart.android.ble.api): what a third-party beacon parser reports for a scanned device.
package com.tuya.smart.android.ble.api;

public class ThirdBleScanDeviceBuilder {
    private String address;
    private String name;
    private int protocolId;
    private String productId;
    private String uuid;
    private byte[] scanRecord;
    private int rssi;
    private String customData;
    private boolean bind;

    public String getAddress() { return address; }
    public String getName() { return name; }
    public int getProtocolId() { return protocolId; }
    public String getProductId() { return productId; }
    public String getUuid() { return uuid; }
    public byte[] getScanRecord() { return scanRecord; }
    public int getRssi() { return rssi; }
    public String getCustomData() { return customData; }
    public boolean isBind() { return bind; }

    public static class Builder {
        private final ThirdBleScanDeviceBuilder b = new ThirdBleScanDeviceBuilder();

        public Builder setAddress(String address) { b.address = address; return this; }
        public Builder setName(String name) { b.name = name; return this; }
        public Builder setProtocolId(int protocolId) { b.protocolId = protocolId; return this; }
        public Builder setProductId(String productId) { b.productId = productId; return this; }
        public Builder setUuid(String uuid) { b.uuid = uuid; return this; }
        public Builder setScanRecord(byte[] scanRecord) { b.scanRecord = scanRecord; return this; }
        public Builder setRssi(int rssi) { b.rssi = rssi; return this; }
        public Builder setCustomData(String customData) { b.customData = customData; return this; }
        public Builder setBindStatus(boolean bind) { b.bind = bind; return this; }
        public ThirdBleScanDeviceBuilder build() { return b; }
    }
}
