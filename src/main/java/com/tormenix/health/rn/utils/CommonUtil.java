package com.tormenix.health.rn.utils;

import android.content.Context;
import android.net.wifi.WifiManager;

/** Device state the React Native panels are given at start. */
public class CommonUtil {

    /** Whether Wi-Fi is switched on (connected or not). */
    public static boolean checkWifiIsEnable(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager != null && wifiManager.isWifiEnabled();
    }
}
