package com.tormenix.module_ble.refactor.manager

/**
 * deviceObject is untyped; the OTA check only accepts it when it is a TormenixBleDevice.
 */
data class CompositionScaleConnectDevice(
    var mac: String,
    var deviceType: String,
    var deviceObject: Any
)
