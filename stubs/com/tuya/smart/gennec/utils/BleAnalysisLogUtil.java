// Stand-in for the IoT SDK's BleAnalysisLogUtil (com.tuya.smart.gennec.utils): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.utils;

import android.util.Log;

/**
 * Logs each DP command that goes to (send) or comes from a BLE device.
 */
public class BleAnalysisLogUtil {

    public static void dpsEventRecord(String devId, String dps, boolean send) {
        Log.d("BleAnalysis", (send ? "send " : "receive ") + devId + " dps=" + dps);
    }
}
