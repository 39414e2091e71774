/*
 * Declares the closed set of messages that code for the scale measurement screen can receive, one
 * subtype per event or request. Singleton objects carry no data, while data classes and the plain
 * class carry the payload a handler needs, such as a user, a device reading or a status. Because
 * the class is sealed, a `when` over these subtypes can be exhaustive without an `else` branch.
 */
package com.tormenix.bodyscale.viewmodel

import com.tormenix.database.daoEntity.User
import com.tormenix.module.entity.CommandReplyEvent
import com.tormenix.module_ble.bodyfat.BimobScaleStatusData
import com.tormenix.module_ble.bodyfat.ColorScaleStatusData
import com.tormenix.module_ble.bodyfat.ColorWifiScaleStatusData
import com.tormenix.module_ble.bodyfat.DeviceDataTag
import com.tormenix.module_ble.bodyfat.OffLineDeviceDataTag
import com.tormenix.module_ble.entiy.BleState

sealed class MeasureScaleAction {
    object RouteColorSetting : MeasureScaleAction()
    object RouteToFeedBack : MeasureScaleAction()

    data class ReceiveCommandReply(val event: CommandReplyEvent) : MeasureScaleAction()
    data class ActivityActiveState(val isActivityActive: Boolean) : MeasureScaleAction()
    /**
     * `delayTime` defaults to 0L, so a caller that does not pass it gets no delay value.
     */
    data class ReceiveBodyScaleData(val user: User, val data: DeviceDataTag, val delayTime: Long = 0L) : MeasureScaleAction()
    /**
     * Unlike its neighbours this is a plain class, so two instances with equal fields are not
     * equal and it has no generated `copy` or `toString`.
     */
    class ReceiverScaleOfflineData(val offlineData: OffLineDeviceDataTag, val user: User) : MeasureScaleAction()
    /**
     * `lowType` is nullable but defaults to 0, so a handler can see three cases: omitted (0), an
     * explicit value, or null.
     */
    data class ChangeBatteryValue(val value: Int, val lowType: Int? = 0) : MeasureScaleAction()
    data class ReceiveBleState(val bleState: BleState) : MeasureScaleAction()
    object DisposeBleState : MeasureScaleAction()
    /**
     * `user` is nullable here, unlike in `ReceiveBodyScaleData`, so a handler must cope with no
     * user.
     */
    data class DealScaleData(val isConfirm: Boolean, val needToast: Boolean, val user: User?, val delayTime: Long = 0L) : MeasureScaleAction()
    data class SetTftScaleStatus(val status: BimobScaleStatusData?) : MeasureScaleAction()
    data class SetColorWifiScaleStatus(val status: ColorWifiScaleStatusData?) : MeasureScaleAction()
    data class SetColorfulScaleStatus(val status: ColorScaleStatusData?) : MeasureScaleAction()
    data class ChangeConnectStatus(val status: Int) : MeasureScaleAction()
    data class RefreshUserInfo(val userInfo: User?) : MeasureScaleAction()
    data class SyncWeightToTftAction(val userId: Long) : MeasureScaleAction()
    object CheckColorfulState : MeasureScaleAction()
    object GoalFinish : MeasureScaleAction()
    data class CheckColorfulGuide(val userInfo: User?) : MeasureScaleAction()
    object HideUserManagerGuide : MeasureScaleAction()

    data class StateChangeCallback(val state: Boolean) : MeasureScaleAction()
    data class UpCurrentWeightToNetAction(val userId: Long) : MeasureScaleAction()

    object GetNewsState : MeasureScaleAction()
    object GetDeviceList : MeasureScaleAction()
    object GetBuzzerState : MeasureScaleAction()
    object GetSyncDataState : MeasureScaleAction()
    object ClearWaitData : MeasureScaleAction()

    object CloseFirmwareUpdateTab : MeasureScaleAction()

    // 升级确认弹框关闭
    object CloseFirmwareUpdateDialog : MeasureScaleAction()

    object StartDeviceFirmwareUpdate : MeasureScaleAction()
    object StartSyncData : MeasureScaleAction()
}
