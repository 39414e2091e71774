/*
 * Provides two static helpers: a connectivity check that returns null when the result is unknown,
 * and a little-endian conversion from a byte array to an int.
 */
package com.example.module_running_machine.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Util {
    public static Boolean isNetworkConnected(Context context){
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // Returns true only if an active network exists and is connected; null is returned
            // when the service is unavailable or the lookup throws.
            if (connectivityManager != null) {
                NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                return info != null && info.isConnected();
            }
        } catch (Exception ignore) {
        }
        return null;
    }

    /**
     * The lowest-index byte is least significant. One- and two-byte arrays are handled directly,
     * and any other length reads the first four bytes. Example: {0x34, 0x12} gives 0x1234, which
     * is 4660.
     */
    public static int little_bytesToInt(byte[] bytes){
        int num;
        if (bytes.length == 1){
            // The mask drops sign extension, so a byte of 0xFF yields 255 instead of -1.
            num = bytes[0] & 0xFF;
        } else {
            if (bytes.length == 2){
                num = bytes[0] & 0xFF| bytes[1] << 8 & 0xFF00;
            }else {
                num = bytes[0] & 0xFF | bytes[1] << 8 & 0xFF00 | bytes[2] << 16 & 0xFF0000 | bytes[3] << 24 & 0xFF000000;
            }
        }
        return num;
    }

}
