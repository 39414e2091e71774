// Stand-in for the IoT SDK's WiFiUtil (com.tuya.smart.android.device.utils): the current Wi-Fi network.
package com.tuya.smart.android.device.utils;

import android.content.Context;

public class WiFiUtil {
    /** The SSID without quotes, or "<unknown ssid>". */
    public static String getCurrentSSID(Context context) {
        return com.tuya.smart.android.common.utils.WiFiUtil.getCurrentSSID(context);
    }
}
