// Stands in for the QN scale SDK's OTA settings (firmware data and version).
package com.qn.device.out;

public class QNBleOTAConfig {
    private byte[] otaData;
    private int otaVer;
    public byte[] getOTAData() { return otaData; }
    public int getOTAVer() { return otaVer; }
}
