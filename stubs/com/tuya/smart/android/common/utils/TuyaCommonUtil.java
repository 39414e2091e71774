// Stand-in for the IoT SDK's TuyaCommonUtil (com.tuya.smart.android.common.utils): the device's time zone as the cloud wants it ("+08:00").
package com.tuya.smart.android.common.utils;

import java.util.TimeZone;

public class TuyaCommonUtil {
    public static String getTimeZone() {
        int minutes = TimeZone.getDefault().getRawOffset() / 60000;
        int abs = Math.abs(minutes);
        return String.format("%s%02d:%02d", minutes < 0 ? "-" : "+", abs / 60, abs % 60);
    }
}
