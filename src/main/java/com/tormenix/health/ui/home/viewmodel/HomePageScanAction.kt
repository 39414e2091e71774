/*
 * Defines a closed set of requests: singletons for commands that carry no data, and classes that
 * carry a user, a device or scale readings. Because the class is sealed, a when over
 * HomePageScanAction can cover every case.
 */
package com.tormenix.health.ui.home.viewmodel

import com.tormenix.database.daoEntity.User
import com.tormenix.module_ble.bodyfat.DeviceDataTag
import com.tormenix.module_ble.bodyfat.EightScaleData
import com.tormenix.module_ble.bodyfat.OffLineDeviceDataTag
import com.tormenix.module_ble.entiy.TormenixBleDevice

sealed class HomePageScanAction {

    data class ActivityActiveState(val isActivityActive: Boolean) : HomePageScanAction()
    object StartScan : HomePageScanAction()
    object StopScan : HomePageScanAction()
    object DisconnectBleDevice : HomePageScanAction()
    object ClearOtherDevice : HomePageScanAction()
    data class HandlerBleDevice(val user: User?, val bleDevice: TormenixBleDevice) : HomePageScanAction()
    /**
     * Unlike the data classes here, ReceiverScaleOfflineData and ReceiverEightScaleOfflineData
     * compare by identity, so two instances with the same payload are not equal.
     */
    class ReceiverScaleOfflineData(val offlineData: OffLineDeviceDataTag, val user: User) :
        HomePageScanAction()

    class ReceiverEightScaleOfflineData(val eightScaleData: EightScaleData) : HomePageScanAction()
       data class ReceiveDeviceData(val user: User, val deviceDataTag: DeviceDataTag) :
        HomePageScanAction()

    // 刷新快速测量开关
    data class RefreshEnableFastMeasureSwitch(val enable: Boolean? = null) : HomePageScanAction()

    /**
     * The device defaults to null, so RemoveDevice() can be built without naming one.
     */
    data class RemoveDevice(val baseBleDevice: TormenixBleDevice? = null) : HomePageScanAction()

    data class RefreshEnableFastMeasure(
        val enable: Boolean,
    ) : HomePageScanAction()

    object ConnectNextDevice : HomePageScanAction()
}
