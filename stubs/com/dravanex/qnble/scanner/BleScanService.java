// Stands in for the scale BLE SDK's scan service. No radio here: a scan finds no device.
package com.dravanex.qnble.scanner;

import android.content.Context;

public class BleScanService {
    public static void startScan(Context context, String scanId, boolean notCheckGPS) {
    }
}
