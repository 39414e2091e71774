package com.tormenix.module_ble.naturescale

import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.calverex.smart.sdk.bean.DeviceBean

/**
 * Only tormenixBleDevice can be reassigned; deviceBean is fixed at construction.
 */
data class NatureScaleConnectDevice(var tormenixBleDevice: TormenixBleDevice? = null, val deviceBean: DeviceBean? = null)
