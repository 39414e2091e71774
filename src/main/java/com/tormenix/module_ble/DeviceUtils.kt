/*
 * Recognises a device from its raw advertising record. It reads, through
 * FTMSByteUtils.littleBytesToInt, one-byte fields at offsets 4 and 12 and two-byte fields at
 * offsets 5 and 13. extractBytes copies each slice into a new array. A null record returns false.
 */
package com.tormenix.module_ble

import com.tormenix.module_ble.ftms.utils.FTMSByteUtils

object DeviceUtils {

    fun isNewRephoDevice(scanRecord: ByteArray?): Boolean {
        if (scanRecord != null) {
            val byteData0 = FTMSByteUtils.littleBytesToInt(
                extractBytes(
                    scanRecord, 4, 1
                )
            )
            val byteData1 = FTMSByteUtils.littleBytesToInt(
                extractBytes(
                    scanRecord, 5, 2
                )
            )
            val byteData2 = FTMSByteUtils.littleBytesToInt(
                extractBytes(
                    scanRecord, 12, 1
                )
            )
            val byteData3 = FTMSByteUtils.littleBytesToInt(
                extractBytes(
                    scanRecord, 13, 2
                )
            )
            // The two checks are independent, so 0xff at offset 4 together with 0x1A10 at offset
            // 13 also returns true.
            if (byteData0 == 0xff || byteData2 == 0xff) {
                if (byteData1 == 0x1A10 || byteData3 == 0x1A10) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 从原始字节数组中提取指定起始位置和长度的字节
     *
     * @param scanRecord 从 onScanResult 回调中获得的原始字节数组
     * @param startIndex 字节开始位置的索引
     * @param length 字节的长度
     * @return 包含提取字节的新字节数组
     */
    fun extractBytes(scanRecord: ByteArray, startIndex: Int, length: Int): ByteArray {
        // System.arraycopy throws when startIndex + length passes the end of the array. A record
        // shorter than 15 bytes therefore throws instead of returning false.
        val extractedBytes = ByteArray(length)
        System.arraycopy(scanRecord, startIndex, extractedBytes, 0, length)
        return extractedBytes
    }
}
