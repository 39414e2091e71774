// Stand-in for the IoT SDK's TimeZoneUtils (com.tuya.smart.gennec.utils): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.utils;

import java.util.TimeZone;

public class TimeZoneUtils {

    /**
     * 获取当前时区偏移（小时）并且乘以100
     */
    public static int getTimeZoneIntValueBy100Times() {
        long ms = System.currentTimeMillis();
        TimeZone tz = TimeZone.getDefault();
        if (null == tz) {
            return 0;
        }
        // Uses the offset at this instant, so daylight saving counts. The result truncates, so
        // +5:30 gives 550, not 530.
        return (int) (((double) tz.getOffset(ms) / (1000.0 * 60 * 60)) * 100);
    }
}
