package com.tormenix.module_ble.bodyfat

/**
 * The R-MSB04 scale's state report, in the order RmsbDataCommand.parseScaleState fills it; missing
 * fields read as the defaults (precision 1, as the state mapper assumes).
 */
data class RmsbScaleStatusData(
    var status: Int? = 0,
    var weightUnit: Int? = 0,
    var weightPrecision: Int? = 1,
    var offlineDataNum: Int? = 0,
    var deviceStatus: Int? = 0,
    var electricQuantity: Int? = 0,
    var isCharging: Boolean? = false,
    var screenState: Int? = 0,
)
