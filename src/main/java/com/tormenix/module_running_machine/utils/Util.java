/*
 * Holds two static helpers: a network check that returns a three-state Boolean, and a
 * little-endian conversion from a byte array to an int.
 */
package com.tormenix.module_running_machine.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Util {
    public static Boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context
                    .getApplicationContext().getSystemService(
                            Context.CONNECTIVITY_SERVICE);
            // Returns null rather than false when the connectivity service is unavailable or any
            // exception occurs, so callers must check for null before unboxing.
            if (manager != null) {
                NetworkInfo info = manager.getActiveNetworkInfo();
                return (info != null && info.isConnected());
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * 小端字节数组（1、2或4字节）转为整形
     */
    public static int little_bytesToInt(byte[] b) {
        int value = 0;
        if (b.length == 1) {
            value = (b[0] & 0xFF);
        } else if (b.length == 2) {
            // The masks stop negative bytes from sign-extending. For example, the bytes {0x34,
            // 0x12} give 0x1234, which is 4660.
            value = ((b[0] & 0xFF) | ((b[1] << 8) & 0xFF00));
        } else {
            // Every length other than 1 or 2 reads indexes 0 to 3, so the array needs at least
            // four bytes; any extra bytes are ignored.
            value = ((b[0] & 0xFF) | ((b[1] << 8) & 0xFF00) | ((b[2] << 16) & 0xFF0000) | ((b[3] << 24) & 0xFF000000));
        }
        return value;
    }
}
