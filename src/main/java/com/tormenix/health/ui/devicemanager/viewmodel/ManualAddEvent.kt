/*
 * Events the manual-add screen reacts to. They ask for permission, Bluetooth or location service,
 * show or hide loading, deliver device configs or a refreshed BLE list, report a bound
 * blood-pressure device, and open the connect page for one device.
 */
package com.tormenix.health.ui.devicemanager.viewmodel

import com.tormenix.database.api.bean.DeviceConfigBeanItem
import com.tormenix.module_ble.entiy.TormenixBleDevice

sealed class ManualAddEvent {

    object HandlerPermission : ManualAddEvent()
    object EnableBlueTooth : ManualAddEvent()
    object EnableLocationService : ManualAddEvent()
    data class GetDeviceConfig(val list: List<DeviceConfigBeanItem>) : ManualAddEvent()
    object ShowLoading : ManualAddEvent()
    object HideLoading : ManualAddEvent()
    object HasBindBloodPressure : ManualAddEvent()
    data class RefreshDeviceList(val deviceList: MutableList<TormenixBleDevice>) : ManualAddEvent()
    data class GoConnectPage(val device: TormenixBleDevice) : ManualAddEvent()
}
