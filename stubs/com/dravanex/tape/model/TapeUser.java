// Stands in for the scale BLE SDK's tape measure connection data.
package com.dravanex.tape.model;

public class TapeUser {
    private String userId, mac, internalModel, bluetoothName;
    public void setUserId(String v) { userId = v; }
    public void setMac(String v) { mac = v; }
    public void setInternalModel(String v) { internalModel = v; }
    public void setBluetoothName(String v) { bluetoothName = v; }
}
