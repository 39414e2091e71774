// Stand-in for the IoT SDK's RequestPackage (com.tuya.sdk.ble.core.bean): one encoded data point value.
package com.tuya.sdk.ble.core.bean;

public class RequestPackage {
    private final byte[] data;

    public RequestPackage(int length) { this.data = new byte[length]; }
    public RequestPackage(byte[] data) { this.data = data == null ? new byte[0] : data; }

    public byte[] getData() { return data; }
    public int getLen() { return data.length; }
}
