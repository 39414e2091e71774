/*
 * Defines the inputs a firmware update guide screen sends to its view model: upgrade device info,
 * connection and battery updates, a scan request, an action flag and a release request.
 */
package com.tormenix.common.viewmodel

import com.tormenix.common.ui.activity.UpgradeDeviceInfoCarrier
import com.tormenix.module_ble.ring.RingConnectStatus
import com.tormenix.module_ble.ring.bean.RingBatteryInfo

sealed class RingFirmwareUpdateGuideAction {
    /**
     * 接收升级固件的设备信息
     */
    data class ReceiveUpgradeDeviceInfo(val upgradeDeviceInfoCarrier: UpgradeDeviceInfoCarrier) :
        RingFirmwareUpdateGuideAction()

    data class UpdateConnectStatus(val connectStatus: RingConnectStatus) :
        RingFirmwareUpdateGuideAction()

    /**
     * Carries the connection flag alongside the battery info so both arrive together.
     */
    data class UpdateRingBattery(val isConnected: Boolean, val info: RingBatteryInfo) :
        RingFirmwareUpdateGuideAction()

    object StartScanDevice : RingFirmwareUpdateGuideAction()
    data class UpdateAction(val isAction: Boolean) : RingFirmwareUpdateGuideAction()

    data class ReleaseBleDevice(val need: Boolean) : RingFirmwareUpdateGuideAction()
}
