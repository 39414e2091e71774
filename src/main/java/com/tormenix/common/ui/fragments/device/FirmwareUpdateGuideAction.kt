/*
 * Lists the user and system actions that drive the firmware update guide screen;
 * ReleaseBleDevice.need says whether to drop BLE connections or only stop scanning.
 */
package com.tormenix.common.ui.fragments.device

import com.tormenix.common.ui.activity.UpgradeDeviceInfoCarrier
import com.tormenix.module_ble.entiy.TormenixBleDevice

sealed class FirmwareUpdateGuideAction {

    object StartScanDevice : FirmwareUpdateGuideAction()
    data class ReleaseBleDevice(val need: Boolean) : FirmwareUpdateGuideAction()
    data class HandlerBleDevice(val bleDevice: TormenixBleDevice) : FirmwareUpdateGuideAction()
    data class ReceiveUpgradeDeviceInfo(val upgradeDeviceInfoCarrier: UpgradeDeviceInfoCarrier) :
        FirmwareUpdateGuideAction()

    data class ConnectStateAction(val isConnect: Boolean) : FirmwareUpdateGuideAction()
}
