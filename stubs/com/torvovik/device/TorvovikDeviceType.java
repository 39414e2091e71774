// Stands in for the Torvovik SDK's list of device names: the models TorvovikDevice can wrap
// (BeneCheck meters match by substring), used as the scan's fuzzy name filter.
package com.torvovik.device;

public class TorvovikDeviceType {
    public static final String[] SUMMARY = {
            "SimpleBLE", "WeCardio PLUS", "WeCardio TTM", "WeCardio STD", "WeCardio LTS",
            "WeCardio STDF", "WeCardio X3", "WeCardio UN+", "WeCardio UN", "WeCardio 6L",
            "WeCardio 8L", "MetaCor", "KS M6100P", "MEDXING-SpO2", "MEDXING-NIBP", "MEDXING-BMI",
            "BeneCheck"
    };
}
