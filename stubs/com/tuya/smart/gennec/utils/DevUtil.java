// Stand-in for the IoT SDK's DevUtil (com.tuya.smart.gennec.utils): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.utils;

import com.tuya.smart.android.device.bean.SchemaBean;

import java.util.Map;

/**
 * Checks DP commands against the device schema before they are sent or accepted.
 */
public class DevUtil {

    /**
     * A command to send needs a device id and at least one dp.
     */
    public static boolean checkSendCommand(String devId, Map<String, Object> dps) {
        return devId != null && dps != null && !dps.isEmpty();
    }

    /**
     * A received value must fit its schema type: bool a Boolean, value a Number, string and enum a
     * String; raw and other types take any value.
     */
    public static boolean checkReceiveCommand(SchemaBean schemaBean, String dpId, Object value) {
        if (schemaBean == null || value == null) return false;
        String schemaType = schemaBean.getSchemaType();
        if ("bool".equals(schemaType)) return value instanceof Boolean;
        if ("value".equals(schemaType)) return value instanceof Number;
        if ("string".equals(schemaType) || "enum".equals(schemaType)) return value instanceof String;
        return true;
    }
}
