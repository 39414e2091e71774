// Stands in for the QN scale SDK's conversion of its unit codes to the scale's (the same codes here).
package config;

public class UnitConverter {
    public static int toScaleUnit(int unit) { return unit; }
}
