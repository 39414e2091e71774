// Stand-in for the IoT SDK's CRCUtils (com.tuya.smart.gennec.utils): the same code as the first commit's com.calverex.smart.gennec copy,
// under the com.tuya names the com.tuya fragment imports.
package com.tuya.smart.gennec.utils;

/**
 * CRC-16/MODBUS (reflected polynomial 0xA001, start 0xFFFF) of a command, written high byte first.
 */
public class CRCUtils {

    public static byte[] getCRC16(byte[] data) {
        int crc = 0xffff;
        for (byte b : data) {
            crc ^= (b & 0xff);
            for (int i = 0; i < 8; i++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xa001 : crc >>> 1;
            }
        }
        return TByteUtil.int2TwoBytes(crc);
    }
}
