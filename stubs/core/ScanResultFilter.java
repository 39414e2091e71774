// Stands in for the QN scale SDK's scan result check (a result needs a device and an advertisement).
package core;

import com.dravanex.qnble.scanner.ScanResult;

public class ScanResultFilter {
    public static boolean isValid(ScanResult result) {
        return result != null && result.getDevice() != null && result.getScanRecord() != null;
    }
}
