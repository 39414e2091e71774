package com.tormenix.module.utils

/** Bytes as lower-case hex text without separators, e.g. {0x0A, 0xFF} gives "0aff"; null gives "". */
object HexUtil {

    @JvmStatic
    fun encodeHexStr(data: ByteArray?): String =
        data?.joinToString("") { String.format("%02x", it.toInt() and 0xff) } ?: ""

    /** The same text, the form the CRC check reads. */
    @JvmStatic
    fun formatHexString(data: ByteArray?): String = encodeHexStr(data)
}
