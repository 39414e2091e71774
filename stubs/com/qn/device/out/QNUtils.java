// Stands in for the QN scale SDK's JSON helper.
package com.qn.device.out;

import org.json.JSONObject;

class QNUtils {
    /** Reads a flag that may be stored as a boolean or as a number. */
    static int getIntMaybeBoolean(JSONObject o, String key) {
        Object v = o.opt(key);
        if (v instanceof Boolean) {
            return ((Boolean) v) ? 1 : 0;
        }
        return o.optInt(key);
    }
}
