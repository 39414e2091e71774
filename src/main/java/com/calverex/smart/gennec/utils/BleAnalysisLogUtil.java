package com.calverex.smart.gennec.utils;

import android.util.Log;

/**
 * Logs each DP command that goes to (send) or comes from a BLE device.
 */
public class BleAnalysisLogUtil {

    public static void dpsEventRecord(String devId, String dps, boolean send) {
        Log.d("BleAnalysis", (send ? "send " : "receive ") + devId + " dps=" + dps);
    }
}
