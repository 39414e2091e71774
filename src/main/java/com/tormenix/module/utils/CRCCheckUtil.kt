package com.tormenix.module.utils

/**
 * CRC-16/MODBUS (polynomial 0xA001 reflected, start 0xFFFF) of commands given as hex text. The
 * check value goes on the wire low byte first, after the data it covers.
 */
object CRCCheckUtil {

    private fun crc16(data: ByteArray): Int {
        var crc = 0xFFFF
        for (b in data) {
            crc = crc xor (b.toInt() and 0xff)
            repeat(8) {
                crc = if (crc and 1 != 0) (crc ushr 1) xor 0xA001 else crc ushr 1
            }
        }
        return crc
    }

    /** The check value of the data in [hex], as its two bytes in wire order (low, high). */
    @JvmStatic
    fun hexStringInputToBytes(hex: String): ByteArray {
        val crc = crc16(ByteUtils.hexStr2Bytes(hex))
        return byteArrayOf((crc and 0xff).toByte(), (crc ushr 8).toByte())
    }

    /** The same two bytes as hex text. */
    @JvmStatic
    fun getOuputHex(hex: String): String = ByteUtils.bytes2HexStr(hexStringInputToBytes(hex))

    /** True when the last two bytes of the frame in [hex] are the check value of the bytes before them. */
    @JvmStatic
    fun crcCheck(hex: String): Boolean {
        val frame = ByteUtils.hexStr2Bytes(hex)
        if (frame.size < 3) return false
        val crc = crc16(frame.copyOfRange(0, frame.size - 2))
        return frame[frame.size - 2] == (crc and 0xff).toByte() && frame[frame.size - 1] == (crc ushr 8).toByte()
    }
}
