/*
 * Checks that a frame's last byte equals the low eight bits of the sum of the bytes before it.
 */
package com.tormenix.module_ble.common.interfaces

interface IBleDecoder {

    fun calcCrc(byteArray: ByteArray): Byte {
        // The signed sum is truncated, so 0x80 plus 0x90 gives 0x10.
        return byteArray.sum().toByte()
    }

    /**
     * 校验最后一个字节是否为前面数据的校验和
     */
    fun checkCrcWithLastByte(byteArray: ByteArray): Boolean {
        if (byteArray.isEmpty()) return false
        val last = byteArray.last()
        val bytes = byteArray.copyOf(byteArray.size - 1)
        return (last == calcCrc(bytes))
    }
}
