// Stands in for the scale BLE SDK's byte helpers.
package com.dravanex.scale.utils;

public class ConvertUtils {
    public static int byte2Int(byte b) { return b & 0xFF; }

    /** Big-endian unsigned 16-bit value. */
    public static int twoByte2Int(byte high, byte low) { return ((high & 0xFF) << 8) | (low & 0xFF); }

    public static String bytes2HexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
