/*
 * Writes into a frame's last byte, in place, the truncated sum of the bytes before it.
 */
package com.tormenix.module_ble.common.interfaces

interface IBleEncoder {

    fun calcCrc(byteArray: ByteArray): Byte {
        return byteArray.sum().toByte()
    }

    /**
     * 将校验和写入最后一个字节
     */
    fun fillCrcToLastByte(byteArray: ByteArray) {
        if (byteArray.isEmpty()) return
        // The old content of the last byte is left out of the sum.
        val bytes = byteArray.copyOf(byteArray.size - 1)
        byteArray[byteArray.size - 1] = calcCrc(bytes)
    }
}
