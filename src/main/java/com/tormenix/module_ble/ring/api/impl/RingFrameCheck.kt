package com.tormenix.module_ble.ring.api.impl

/**
 * The ring frame's last byte: the low 8 bits of the sum of the bytes before it, as the app's other
 * device frames carry it (the scale's createCrCData, the tape's getCheckSum).
 */
internal fun ByteArray.fillCrcToLastByte() {
    this[lastIndex] = (0 until lastIndex).sumOf { this[it].toInt() }.toByte()
}

/** True when the last byte is the sum the ring put there; an empty frame has none. */
internal fun checkCrcWithLastByte(bytes: ByteArray): Boolean =
    bytes.isNotEmpty() && (0 until bytes.lastIndex).sumOf { bytes[it].toInt() }.toByte() == bytes[bytes.lastIndex]
