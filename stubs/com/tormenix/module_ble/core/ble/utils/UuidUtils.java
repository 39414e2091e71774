// Stand-in for the Android-BLE core library that the app carried under this package (not served by any registry): called members only.
package com.tormenix.module_ble.core.ble.utils;

/** Between 16-bit Bluetooth SIG UUIDs ("2a11") and their 128-bit form on the base UUID. */
public class UuidUtils {
    private static final String BASE_HEAD = "0000";
    private static final String BASE_TAIL = "-0000-1000-8000-00805f9b34fb";

    public static String uuid16To128(String uuid16) {
        return BASE_HEAD + uuid16.toLowerCase() + BASE_TAIL;
    }

    public static String uuid128To16(String uuid128) {
        return uuid128.substring(4, 8).toLowerCase();
    }
}
