// Stands in for the QN scale SDK's tape measure device.
package com.qn.device.out;

public class QNBleRulerDevice {
    private String mac;
    private String modeId;
    private String bluetoothName;
    public String getMac() { return mac; }
    public String getModeId() { return modeId; }
    public String getBluetoothName() { return bluetoothName; }
}
