/*
 * Defines the closed set of events the eight-electrode main screen's logic sends to its UI, each
 * carrying only the data that reaction needs. Because the class is sealed, a `when` over an event
 * can cover every case without an else branch.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.database.api.bean.DeviceFirmwareData
import com.tormenix.database.api.bean.DfuInfo
import com.tormenix.database.daoEntity.User
import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module_ble.bodyfat.EightScaleData

sealed class EightMainEvent {

    data class ShowLoading(val isShow: Boolean) : EightMainEvent()

    /**
     * The user may be null, so receivers must handle the case where no user is selected.
     */
    data class RefreshUser(val selectUser: User?) : EightMainEvent()

    data class ConnectStateChange(val connectStatus: ConnectStatus) : EightMainEvent()

    data class ShowFirmwareUpdateDialog(val deviceFirmwareData: DeviceFirmwareData) :
        EightMainEvent()

    /**
     * Carries no data, so a single shared instance serves every hide request.
     */
    object HideFirmwareUpdateDialog :
        EightMainEvent()

    data class StartDeviceFirmwareUpdate(val dfuInfo: DfuInfo) :
        EightMainEvent()

    data class ChangeExpandState(val expand: Boolean) : EightMainEvent()

    /**
     * Like the hide event, this holds no data and is one shared instance.
     */
    object SyncDataComplete : EightMainEvent()
    data class ShowDiffToMuchDialog(val scaleData: EightScaleData) : EightMainEvent()

    data class UnmeasuredResistance(val scaleData: EightScaleData) : EightMainEvent()

    data class ShowThirdTip(val userId: Long) : EightMainEvent()

    data class SaveWeightSuccess(val weight: Float, val timeStamp: Long) : EightMainEvent()
}
