/*
 * Holds process-wide settings and mutable flags for the calf BLE module, including the device type
 * and the functionType keys that CalfDbManager.receiveRN matches incoming requests against.
 */
package com.tormenix.module_ble.calf.constant

object CalfConstant {
    val loadRn = false
    /**
     * receiveRN drops any request whose deviceType text differs from this value.
     */
    const val type = "calfBle"
    var footDiySendStatus = 0
    var legDiySendStatus = 0
    var legDiy = false
    var footDiy = false
    var legSwitch = false
    var footSwitch = false
    var lastTime: Long = 0L
    var combinationTag = false
    var calfTypes = mutableListOf("R-D002RS-1", "R-D002RS-2")
    val calfTestDeviceLiup = mutableListOf<String>(
        "04:02:02:00:00:26", "04:02:02:00:00:3F"
    )
    /**
     * receiveRN dispatches on these values; any other functionType is ignored and no callback is
     * made.
     */
    const val queryDiyAll = "queryDiyAll"
    const val modifyDiy = "modifyDiy"
    const val addDiy = "addDiy"
    const val deleteDiy = "deleteDiy"
    const val DEVICE_DATA_CHANGE = "deviceDataChange"
    var footTiming = "01"
}
