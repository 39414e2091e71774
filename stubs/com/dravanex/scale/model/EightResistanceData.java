// Stands in for the scale BLE SDK's eight-electrode resistance set (20 kHz and 100 kHz per limb).
package com.dravanex.scale.model;

public class EightResistanceData {
    private double weight;
    private long timestamp;
    private int rh20, lh20, t20, rf20, lf20, rh100, lh100, t100, rf100, lf100;
    public double getWeight() { return weight; }
    public long getTimestamp() { return timestamp; }
    public int getResistanceRH20() { return rh20; }
    public int getResistanceLH20() { return lh20; }
    public int getResistanceT20() { return t20; }
    public int getResistanceRF20() { return rf20; }
    public int getResistanceLF20() { return lf20; }
    public int getResistanceRH100() { return rh100; }
    public int getResistanceLH100() { return lh100; }
    public int getResistanceT100() { return t100; }
    public int getResistanceRF100() { return rf100; }
    public int getResistanceLF100() { return lf100; }
}
