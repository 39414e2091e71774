// Stand-in for the IoT SDK's ByteConvertUtil (com.tuya.smart.gennec.utils): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.utils;

/**
 * DP payload numbers: up to four big-endian bytes as a signed int.
 */
public class ByteConvertUtil {

    public static int byteArray2Int(byte[] data) {
        if (data == null || data.length == 0) return 0;
        int value = 0;
        for (byte b : data) {
            value = (value << 8) | (b & 0xff);
        }
        return value;
    }
}
