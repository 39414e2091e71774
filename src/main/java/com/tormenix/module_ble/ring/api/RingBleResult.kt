/*
 * Holds an optional payload with its error code; success is true only for None.
 */
package com.tormenix.module_ble.ring.api

data class RingBleResult<T>(
    val data: T? = null,
    val errorCode: RingApiErrorCode = RingApiErrorCode.None,
) {
    val success: Boolean = errorCode.isNone
}
