// Stands in for the scale BLE SDK's broadcast logger.
package com.dravanex.utils;

import android.util.Log;

public class QNBroadcastLogger {
    public static void innerD(String msg) { Log.d("QNBroadcast", msg); }
}
