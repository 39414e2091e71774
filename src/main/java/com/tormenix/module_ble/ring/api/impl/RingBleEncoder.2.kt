package com.tormenix.module_ble.ring.api.impl

import com.tormenix.module_ble.ring.bean.RingMeasurementMode
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The same mode uses different codes here than in the automatic mapping below.
 */
internal fun RingMeasurementMode.toRealTimeMeasurementByte(): Byte {
    return when (this) {
        RingMeasurementMode.HeartRate  -> 0x02
        RingMeasurementMode.BloodOxygen -> 0x03
        RingMeasurementMode.HRV -> 0x01

    }.toByte()
}

internal fun RingMeasurementMode.toAutomaticMeasurementByte(): Byte {
    return when (this) {
        RingMeasurementMode.BloodOxygen -> 0x02
        RingMeasurementMode.HeartRate -> 0x01
        RingMeasurementMode.HRV -> 0x04
    }.toByte()
}

/**
 * Reads the decimal digits as hex digits, so 45 becomes 0x45. Only 0..99 fit: 123 becomes 0x123,
 * which truncates to 0x23.
 */
internal fun Int.toBcdByte(): Byte {
    return this.toString().toInt(16).toByte()
}

internal fun Int.toByteArray(order: ByteOrder = ByteOrder.LITTLE_ENDIAN): ByteArray {
    return ByteBuffer.allocate(4).order(order).putInt(this).array()
}

internal fun Short.toByteArray(order: ByteOrder = ByteOrder.LITTLE_ENDIAN): ByteArray {
    return ByteBuffer.allocate(2).order(order).putShort(this).array()
}

internal fun Long.toByteArray(order: ByteOrder = ByteOrder.LITTLE_ENDIAN): ByteArray {
    return ByteBuffer.allocate(8).order(order).putLong(this).array()
}

/**
 * copyOf(2) pads a shorter array with zeros and drops bytes past the second. For example, [0x34]
 * reads as 0x0034 in little-endian order.
 */
internal fun ByteArray.toShort(order: ByteOrder = ByteOrder.LITTLE_ENDIAN): Short {
    return ByteBuffer.wrap(this.copyOf(2)).order(order).short
}
