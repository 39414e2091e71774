/*
 * Reports whether the Bluetooth adapter and the Wi-Fi radio are switched on, answering false when
 * the service or adapter cannot be obtained.
 */
package com.tormenix.module_connect.utils;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.wifi.WifiManager;

/**
 * Whether Wi-Fi and Bluetooth are switched on.
 */
public class NetworkUtils {

    public static boolean isBluetoothOpen() {
        // getDefaultAdapter returns null on devices without Bluetooth, which counts as off here.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public static boolean isWifiOpen(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager != null && wifiManager.isWifiEnabled();
    }
}
