/*
 * Reads Wi-Fi state from the Android system services. An instance takes one WifiInfo snapshot in
 * its constructor, so isWifi5G and obtainWifiInfo describe the connection as it was then, and a
 * new instance is needed for fresh values. The static methods query the services on every call for
 * connection status, a signal bucket and the SSID without its quotes.
 */
package com.tormenix.module.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.List;

public class WifiUtils {

    private WifiManager mWifiManager;
    private WifiInfo mWifiInfo;
    @SuppressWarnings("all")
    private List<ScanResult> mWifiList;
    // 网络连接列表
    @SuppressWarnings("all")
    private List<WifiConfiguration> mWifiConfiguration;

    public WifiUtils(Context context) {
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        mWifiInfo = mWifiManager.getConnectionInfo();
    }

    public boolean isWifiEnabled() {
        return mWifiManager.isWifiEnabled();
    }

    /**
     * Frequency is in MHz and must lie strictly between 4900 and 5900: 5180 counts as 5GHz, 2437
     * does not.
     */
    public boolean isWifi5G() {
        int freq = mWifiInfo.getFrequency();
        return freq > 4900 && freq < 5900;
    }

    /**
     * Converts signal strength to a percentage. calculateSignalLevel with 5 levels yields 0 to 4,
     * so the result is one of 0, 20, 40, 60 or 80, e.g. level 3 gives 3/5 × 100 = 60. With no
     * BSSID the result is 0.
     */
    public int obtainWifiInfo() {
        float resultRssi;

        if (mWifiInfo.getBSSID() != null) {
            int rssi = mWifiInfo.getRssi();
            resultRssi = WifiManager.calculateSignalLevel(rssi, 5);
            int speed = mWifiInfo.getLinkSpeed();// 链接速度
            String ssid = mWifiInfo.getSSID();
        } else {
            resultRssi = 0;
        }
        return (int) ((resultRssi / 5.0f) * 100);
    }


    public static boolean isWifiConnect(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return networkInfo.isConnected();
    }

    /**
     * 获取wifi连接状态 -1未连接，1信号强度在-70到0之间，2其他
     *
     * @return 状态
     */
    public static int checkWifiState(Context context) {
        int state = -1;
        if (isWifiConnect(context)) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            @SuppressWarnings("all")
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            @SuppressWarnings("all")
            int level = connectionInfo.getRssi();
            if (level > -70 && level < 0)
                state = 1;
            else {
                state = 2;
            }
        }

        return state;
    }


    public static String getConnectWifiSsid(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // The system reports the SSID wrapped in double quotes, which are stripped here, so
        // "\"Home\"" becomes Home.
        return removeQuote(wifiInfo.getSSID());
    }

    /**
     * Strips at most one leading and one trailing double quote, each checked on its own. Null or
     * empty input is returned unchanged.
     */
    private static String removeQuote(String ssid) {

        if (!TextUtils.isEmpty(ssid)) {
            if (ssid.startsWith("\"")) {
                ssid = ssid.substring(1);
            }
            if (ssid.endsWith("\"")) {
                ssid = ssid.substring(0, ssid.length() - 1);
            }
        }
        return ssid;
    }


}
