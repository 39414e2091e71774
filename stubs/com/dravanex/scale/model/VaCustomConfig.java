// Stands in for the scale BLE SDK's VA scale options.
package com.dravanex.scale.model;

public class VaCustomConfig {
    private boolean closeMeasureFat, effectDurable, babyMeasure;
    public void setCloseMeasureFat(boolean v) { closeMeasureFat = v; }
    public void setEffectDurable(boolean v) { effectDurable = v; }
    public void setBabyMeasure(boolean v) { babyMeasure = v; }
}
