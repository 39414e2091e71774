/*
 * Pairs a body part name with its measured float value, both nullable.
 */
package com.tormenix.module_ble.tape.bean

data class RYTapeOnLine(
    var bodyName: String? = null,
    var bodyValue: Float? = null
)
