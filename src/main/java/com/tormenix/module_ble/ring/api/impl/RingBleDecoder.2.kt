package com.tormenix.module_ble.ring.api.impl

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.SimpleDateFormat

// Reads a BCD-encoded byte as its decimal value, or null if a nibble is not a decimal digit
private fun Byte.parseBcdToInt(): Int? {
    val hex = String.format("%02X", this)
    return hex.toIntOrNull()
}


fun ByteArray.toLong(order: ByteOrder = ByteOrder.LITTLE_ENDIAN): Long {
    // Zero-pads or truncates to 8 bytes. In little-endian a short array reads as unsigned, e.g.
    // [0x01, 0x02] gives 513. In big-endian the padding shifts the value up instead.
    val fix = this.copyOf(8)
    return ByteBuffer.wrap(fix).order(order).long
}

fun ByteArray.toInt(order: ByteOrder = ByteOrder.LITTLE_ENDIAN): Int {
    // Same padding rule at 4 bytes; bytes past the fourth are ignored.
    val fix = this.copyOf(4)
    return ByteBuffer.wrap(fix).order(order).int
}

fun ByteArray.toFloat(order: ByteOrder = ByteOrder.LITTLE_ENDIAN): Float {
    val fix = this.copyOf(4)
    return ByteBuffer.wrap(fix).order(order).float
}

fun Byte.toIntIgnoreSign(): Int {
    return this.toUByte().toInt() and 0xFF
}

private val fullDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
private fun String.string2Millis(format: SimpleDateFormat = fullDateFormat): Long =
    format.parse(this)!!.time
