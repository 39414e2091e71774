package com.tormenix.module_ble.bodyfat.lf_dfu.util;

/**
 * Hex text of the LF DFU frames: the scale's frames are handled as hex strings ("0202..."), and the
 * DFU commands are written as hex strings ("0200") and turned back into bytes.
 */
public class ByteUtil {

    public static String byteToString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes == null) return "";
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    public static byte[] stringToBytes(String hex) {
        String s = hex.replace(" ", "");
        byte[] bytes = new byte[s.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(s.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }
}
