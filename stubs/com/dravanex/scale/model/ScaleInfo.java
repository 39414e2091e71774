// Stands in for the scale BLE SDK's scale info (unit and category) of a decoder.
package com.dravanex.scale.model;

public class ScaleInfo {
    private int scaleUnit;
    private int scaleCategory;
    public void setScaleUnit(int v) { scaleUnit = v; }
    public void setScaleCategory(int v) { scaleCategory = v; }
}
