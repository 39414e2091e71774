// Stands in for the scale BLE SDK's unit code conversion (the broadcast code equals the BLE code here).
package com.dravanex.scale.decoder.utils;

public class UnitTransform {
    public static int bleToBroadcast(int unit) { return unit; }
}
