// Stands in for the scale BLE SDK's OTA info of a WSP scale.
package com.dravanex.scale.model;

public class WspOTAInfo {
    private byte[] otaData;
    private int otaVer;
    public void setOTAData(byte[] v) { otaData = v; }
    public void setOTAVer(int v) { otaVer = v; }
}
