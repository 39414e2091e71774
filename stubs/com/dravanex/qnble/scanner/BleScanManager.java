// Stands in for the scale BLE SDK's scan manager state (the app id that started the SDK).
package com.dravanex.qnble.scanner;

public class BleScanManager {
    public static String NOW_APP_ID = "";
    public static boolean isTormenixAppId() { return NOW_APP_ID != null && NOW_APP_ID.startsWith("TORMENIX"); }
}
