// Stands in for the scale BLE SDK's shared scale settings (units).
package com.dravanex.scale.model;

public class BleScaleConfig {
    private int scaleUnit;
    private int heightUnit;
    public void setScaleUnit(int scaleUnit) { this.scaleUnit = scaleUnit; }
    public void setHeightUnit(int heightUnit) { this.heightUnit = heightUnit; }
}
