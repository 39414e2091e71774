// Stand-in for the IoT SDK's ByteUtil (com.tuya.smart.gennec.utils): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.utils;

import java.util.List;

/**
 * Byte-array helpers of the BLE packet layer: merging, cutting and hex text.
 */
public class ByteUtil {

    public static byte[] mergeBytes(byte[] first, byte[] second) {
        if (first == null) first = new byte[0];
        if (second == null) second = new byte[0];
        byte[] result = new byte[first.length + second.length];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    public static byte[] mergeByteList(List<byte[]> list) {
        byte[] result = new byte[0];
        for (byte[] item : list) {
            result = mergeBytes(result, item);
        }
        return result;
    }

    /**
     * length bytes from start; a range past the end is cut at the end of the array.
     */
    public static byte[] subByte(byte[] data, int start, int length) {
        if (data == null || start >= data.length || length <= 0) {
            return new byte[0];
        }
        int realLength = Math.min(length, data.length - start);
        byte[] result = new byte[realLength];
        System.arraycopy(data, start, result, 0, realLength);
        return result;
    }

    /**
     * The bytes from start up to (not including) end.
     */
    public static byte[] subByteScope(byte[] data, int start, int end) {
        return subByte(data, start, end - start);
    }

    public static byte[][] byteListToArrays(List<byte[]> list) {
        return list.toArray(new byte[0][]);
    }

    public static String bytesToHexString(byte[] data) {
        return TByteUtil.bytesToHexString(data);
    }
}
