// Stand-in for the IoT SDK's BLEDpBean (com.tuya.sdk.ble.core.bean): one data point read from a BLE device.
package com.tuya.sdk.ble.core.bean;

public class BLEDpBean {
    private int id;
    private int type;
    private int len;
    private byte[] data;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getLen() { return len; }
    public void setLen(int len) { this.len = len; }
    public byte[] getData() { return data; }
    public void setData(byte[] data) { this.data = data; }
}
