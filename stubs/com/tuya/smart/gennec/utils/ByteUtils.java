// Stand-in for the IoT SDK's ByteUtils (com.tuya.smart.gennec.utils): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.utils;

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
     * Raw bytes as ISO-8859-1 text, one char per byte, so notuya is lost.
     */
    public static String ascBytesToString(byte[] data) {
        return data == null ? null : new String(data, java.nio.charset.StandardCharsets.ISO_8859_1);
    }
}
