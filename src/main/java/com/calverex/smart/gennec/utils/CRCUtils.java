package com.calverex.smart.gennec.utils;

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
