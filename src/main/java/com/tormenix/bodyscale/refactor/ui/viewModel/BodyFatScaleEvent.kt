/*
 * Lists the body fat scale screen's UI events: a toast, starting a TFT or device firmware update,
 * and showing or hiding the firmware update dialog.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.common.beans.TftDeviceInfo
import com.tormenix.database.api.bean.DeviceFirmwareData
import com.tormenix.database.api.bean.DfuInfo
import com.tormenix.database.api.bean.UpgradeDevice
import com.tormenix.database.daoEntity.Device

sealed class BodyFatScaleEvent {
    data class ShowToast(val msg: String) : BodyFatScaleEvent()

    /**
     * Every field except upType is nullable, so handlers must check tftDeviceInfo, device and
     * upgradeDevice before use.
     */
    data class StartTftOta(
        val upType: Int,
        val tftDeviceInfo: TftDeviceInfo?,
        val device: Device?,
        val upgradeDevice: UpgradeDevice?,
    ) : BodyFatScaleEvent()

    data class StartDeviceFirmwareUpdate(val dfuInfo: DfuInfo) : BodyFatScaleEvent()

    data class ShowFirmwareUpdateDialog(val deviceFirmwareData: DeviceFirmwareData) : BodyFatScaleEvent()

    /**
     * This is a singleton object because hiding the dialog carries no data.
     */
    object HideFirmwareUpdateDialog : BodyFatScaleEvent()
}
