// Stands in for the scale BLE SDK's log switch.
package com.dravanex.qnble.utils;

public class QNLogUtils {
    private static boolean enabled;
    public static void setLogEnable(boolean enable) { enabled = enable; }
}
