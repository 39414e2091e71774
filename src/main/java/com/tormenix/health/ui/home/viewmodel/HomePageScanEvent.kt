/*
 * A closed set of results for the home page to react to: found devices as a list, a final scale
 * reading that may be null and defaults to non-eight-electrode, and a dialog payload.
 */
package com.tormenix.health.ui.home.viewmodel

import com.tormenix.database.bean.DialogInfoTag
import com.tormenix.module_ble.bodyfat.DeviceDataTag
import com.tormenix.module_ble.entiy.TormenixBleDevice

sealed class HomePageScanEvent {

    /***
     * 隐藏首页扫描布局
     */
    object HideFindDevice : HomePageScanEvent()
    data class ReceiveNewDevice(val baseBleDevice: List<TormenixBleDevice>) : HomePageScanEvent()
    data class ReceiveFinalScalesMeasureData(
        val data: DeviceDataTag?,
        val isEightElectrodes: Boolean = false
    ) : HomePageScanEvent()

    data class ShowFastScalesMeasureDialog(val data: DialogInfoTag) : HomePageScanEvent()
}
