// Stand-in for the Android-BLE core library that the app carried under this package (not served by any registry): called members only.
package com.tormenix.module_ble.core.ble.utils;

public class ByteUtils {
    /** A byte read unsigned. */
    public static int byteToInt(byte b) {
        return b & 0xFF;
    }

    /** Bytes read as one unsigned big-endian number. */
    public static int byteToInt(byte[] bytes) {
        int value = 0;
        for (byte b : bytes) value = (value << 8) | (b & 0xFF);
        return value;
    }

    public static byte intToByte(int value) {
        return (byte) value;
    }

    public static long bytesToLong(byte[] bytes) {
        long value = 0;
        for (byte b : bytes) value = (value << 8) | (b & 0xFF);
        return value;
    }

    public static byte[] copyFrom(byte[] src, int from, int length) {
        byte[] out = new byte[length];
        System.arraycopy(src, from, out, 0, length);
        return out;
    }

    /** The bytes as a decimal list, for logs. */
    public static String toString(byte[] bytes) {
        return java.util.Arrays.toString(bytes);
    }

    /** Upper-case hex, two digits a byte, no separator. */
    public static String bytes2HexStr(byte[] bytes) {
        if (bytes == null) return "";
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02X", b & 0xFF));
        return sb.toString();
    }

    public static String toHexString(byte[] bytes) {
        return bytes2HexStr(bytes);
    }
}
