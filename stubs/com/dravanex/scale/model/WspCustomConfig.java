// Stands in for the scale BLE SDK's WSP scale options.
package com.dravanex.scale.model;

public class WspCustomConfig {
    private boolean closeMeasureFat, effectDurable;
    public void setCloseMeasureFat(boolean v) { closeMeasureFat = v; }
    public void setEffectDurable(boolean v) { effectDurable = v; }
}
