package com.calverex.smart.gennec.utils;

/**
 * Helpers of the DP report parsers and the beacon parser.
 */
public class ByteUtils {

    public static String byteToString(byte[] data) {
        return TByteUtil.byteToString(data);
    }

    /**
     * Four big-endian bytes from offset.
     */
    public static int byte4ToInt(byte[] data, int offset) {
        return TByteUtil.byte4ToInt(ByteUtil.subByte(data, offset, 4));
    }

    /**
     * Raw bytes as ISO-8859-1 text, one char per byte, so nothing is lost.
     */
    public static String ascBytesToString(byte[] data) {
        return data == null ? null : new String(data, java.nio.charset.StandardCharsets.ISO_8859_1);
    }
}
