/*
 * Defines the closed set of actions a body fat scale screen can send, as one sealed hierarchy so
 * that a `when` over them can be exhaustive. Actions without input are singleton objects. Actions
 * that need input are data classes carrying it, such as device state, the selected user, stable
 * measurement data or firmware details. The declarations fix no dispatch order and hold no shared
 * state.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.common.manager.ReviewOpportunityEnum
import com.tormenix.common.refactor.bean.WaitAllocationDataBean
import com.tormenix.database.api.bean.DeviceFirmwareData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module_ble.refactor.bean.DeviceState
import com.tormenix.module_ble.refactor.bean.StableData

sealed class BodyFatScaleAction {
    /**
     * 数据准备.
     * */
    object PrepareJob : BodyFatScaleAction()
    data class ScaleDeviceStataReport(val deviceState: DeviceState) : BodyFatScaleAction()
    data class RefreshSelectUser(val selectUser: User) : BodyFatScaleAction()

    object DisposeNotMeasureFatDataToSave : BodyFatScaleAction()
    data class DisposeWaitAllocationData(val needToast: Boolean) : BodyFatScaleAction()
    object ResetWaitAllocationData : BodyFatScaleAction()
    data class SetWaitAllocationData(val dataBean: WaitAllocationDataBean) : BodyFatScaleAction()
    data class SetNavAlpha(val alpha: Float) : BodyFatScaleAction()
    object CheckSyncData : BodyFatScaleAction()
    object RefreshRecentScaleDataShow : BodyFatScaleAction()
    object CheckScaleHomeInTop: BodyFatScaleAction()
    data class AskReviewOpportunity(val reviewOpportunityEnum: ReviewOpportunityEnum) : BodyFatScaleAction()
    data class UpdateConnectState(val connectStatus: ConnectStatus) : BodyFatScaleAction()
    /**
     * delayTime is a plain Long, and nothing here fixes its unit or range.
     */
    data class ChangeDeviceBarStateToNoConnect(val delayTime: Long) : BodyFatScaleAction()
    /**
     * Pairs the weight used for calibration with the stable reading, so both arrive in one action.
     */
    data class DealWithScaleStableData(val weightToCalibration: Float, val stableData: StableData) : BodyFatScaleAction()

    object UpdateLastScaleBaseWeight: BodyFatScaleAction()
    object UpdateLastScaleBaseWeightForMsb04: BodyFatScaleAction()

    data class SetDeviceFirmwareUpdateInfo(val deviceFirmwareData: DeviceFirmwareData): BodyFatScaleAction()
    object CloseFirmwareUpdateDialog: BodyFatScaleAction()
    object StartDeviceFirmwareUpdate: BodyFatScaleAction()

    object GoToOtaUpgradeWith031: BodyFatScaleAction()
}
