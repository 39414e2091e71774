// Stand-in for the IoT SDK's ASCUtils (com.tuya.smart.gennec.utils): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.utils;

/**
 * ASCII text in BLE frames.
 */
public class ASCUtils {

    public static byte[] stringToByte(String text) {
        return TByteUtil.stringToByte(text);
    }

    public static String byteToString(byte[] data) {
        return TByteUtil.byteToString(data);
    }

    /**
     * True when every byte is a printable ASCII character (0x20..0x7E).
     */
    public static boolean isVisableChar(byte[] data) {
        if (data == null) return false;
        for (byte b : data) {
            if (b < 0x20 || b > 0x7e) return false;
        }
        return true;
    }
}
