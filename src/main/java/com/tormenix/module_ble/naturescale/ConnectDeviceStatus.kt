/*
 * Holds one snapshot of a scale connection: its status plus the optional device objects and error
 * code.
 */
package com.tormenix.module_ble.naturescale

import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.calverex.smart.sdk.bean.DeviceBean

data class ConnectDeviceStatus(val connectStatus: NatureScaleConnectStatus, val bleDevice:TormenixBleDevice? = null, val deviceBean: DeviceBean? = null,val errorCode:Int? = null)
