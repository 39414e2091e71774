/*
 * Groups a status code with a mutable list of body-part readings.
 */
package com.tormenix.module_ble.tape.bean

data class RYTapeOnLineData(
    var dataStatus: Int,
    var onLineData: MutableList<RYTapeOnLine> = mutableListOf()
)
