// Stands in for the scale BLE SDK's recognition of QN scales in scan results. The advertisement format
// is the vendor's and is not known here, so no scan result is taken for a QN scale.
package com.dravanex.scale.utils;

import com.dravanex.qnble.scanner.ScanResult;

public class ScaleBleUtils {
    public static boolean isQNScale(ScanResult result) { return false; }
    public static int checkScaleType(ScanResult result) { return 0; }
}
