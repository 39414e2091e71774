/*
 * Sealed intents for the manual device-add screen. They check Bluetooth status with a Context,
 * load device configs, pair or handle a given BLE device, clear the device list and toggle
 * expansion.
 */
package com.tormenix.health.ui.devicemanager.viewmodel

import android.content.Context
import com.tormenix.module_ble.entiy.TormenixBleDevice

sealed class ManualAddAction {
    data class CheckBleStatus(val context: Context) :
        ManualAddAction()

    object GotDeviceConfigList : ManualAddAction()
    data class PairNewBleDevice(val newBleDevice: TormenixBleDevice) :
        ManualAddAction()

    object ClearDeviceList : ManualAddAction()
    data class HandlerDevice(val bleDevice: TormenixBleDevice) :
        ManualAddAction()

    object ChangeExpand : ManualAddAction()


}
