/*
 * Defines the closed set of actions for the eight-electrode main screen. Actions with no data are
 * singleton objects; the others are data classes carrying scale readings, a connection status, a
 * user, a delay, an alpha value or a path.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import com.tormenix.database.daoEntity.User
import com.tormenix.module.enums.ConnectStatus
import com.tormenix.module_ble.bodyfat.EightScaleData

/**
 * Being sealed, every subclass is declared here, so a when over an action can be exhaustive
 * without an else branch, and adding a case makes each such when handle it.
 */
sealed class EightMainAction {
    object CheckScaleHomeInTop : EightMainAction()
    /**
     * Data classes compare by field values, so two PageIsActive(true) instances are equal.
     */
    data class PageIsActive(val isActive: Boolean) : EightMainAction()
    object InitData : EightMainAction()
//    分发数据结果，scaleData 为八电极秤数据
    data class DistributeDataResult(val scaleData: EightScaleData) : EightMainAction()
    /**
     * Carries the same EightScaleData type as DistributeDataResult, so only the subclass tells the
     * two apart.
     */
    data class GetScaleFinalDataResult(val scaleData: EightScaleData) : EightMainAction()

    object PrepareJob : EightMainAction()
    data class SetNavAlpha(val alpha: Float) : EightMainAction()
//连接状态发生变更
    data class UpdateConnectState(val connectStatus: ConnectStatus) : EightMainAction()
    data class ReceiverOfflineData(val eightScaleData: EightScaleData) : EightMainAction()
   data class  CheckThirdTip(val user: User) : EightMainAction()
    //选择的用户发生了变更
    object RefreshSelectUser : EightMainAction()
    //延迟后，变更设备连接状态为未连接
    data class ChangeDeviceBarStateToNoConnect(val delayTime: Long) : EightMainAction()
    //展开收起
    object ChangeExpandState : EightMainAction()

    object GetCountAll : EightMainAction()
    data class FilePathAction(val path: String) : EightMainAction()

    data class SaveUnMeasureResistanceData(val params:EightScaleData) : EightMainAction()
    //启动设备固件更新
    object StartDeviceFirmwareUpdate : EightMainAction()
    //关闭固件更新弹框
    object CloseFirmwareUpdateDialog : EightMainAction()
}
