/*
 * Declares a closed set of event types, each either a singleton object for a signal with no data
 * or a data class carrying the values its handler needs. Because the parent is sealed, a Kotlin
 * when over these events can be exhaustive without an else branch.
 */
package com.tormenix.bodyscale.viewmodel

import com.tormenix.bodyscale.bean.ScaleMoreBean
import com.tormenix.common.beans.TftDeviceInfo
import com.tormenix.database.api.bean.DeviceFirmwareData
import com.tormenix.database.api.bean.DfuInfo
import com.tormenix.database.api.bean.UpgradeDevice
import com.tormenix.database.daoEntity.Device
import com.tormenix.module_ble.entiy.ConnectFailState

sealed class MeasureScaleEvent {

    /**
     * Only upType is non-null, so a handler must cope with any of the other three being absent.
     */
    data class RouteOtaEvent(
        val upType:Int,
        val tftDeviceInfo: TftDeviceInfo?,
        val device: Device?,
        val upgradeDevice: UpgradeDevice?
    ):MeasureScaleEvent()


    object FinishRefresh :MeasureScaleEvent()

    data class SyncWeightToTftEvent(
        val userId:Long
    ):MeasureScaleEvent()

    data class ShowSetWifiTipsDialog(
        val deviceNumber:String,
        val scaleType: Int
    ): MeasureScaleEvent()


    /**
     * Unlike ShowToast, the message here may be null.
     */
    data class ShowLoading(val msg: String?): MeasureScaleEvent()
    object HideLoading: MeasureScaleEvent()
    data class ShowToast(val msg: String): MeasureScaleEvent()
    data class AutoDivideOfflineData(val divideNum: Int): MeasureScaleEvent()
    object ShowScaleDataDiffersTooMuch: MeasureScaleEvent()
    object ShowPreScaleData: MeasureScaleEvent()
    object ShowBleStateDialog: MeasureScaleEvent()

    object GoColorSetting: MeasureScaleEvent()
    data class ConnectStateChange(val state: ConnectFailState):MeasureScaleEvent()
    data class ShowMoreAction(val scaleMoreBean: ScaleMoreBean): MeasureScaleEvent()

    //固件推送相关
    data class ShowFirmwareUpdateDialog(val deviceFirmwareData: DeviceFirmwareData): MeasureScaleEvent()
    data class StartDeviceFirmwareUpdate(val dfuInfo: DfuInfo): MeasureScaleEvent()
    object HideFirmwareUpdateDialog: MeasureScaleEvent()

    /**
     * These properties are var, so they can change after creation, and equals and hashCode follow
     * the current values.
     */
    data class RouteToFeedBackDetailPage(
        var deviceId:Int,
        var deviceName:String):MeasureScaleEvent()

    object RouteToFeedBackHome: MeasureScaleEvent()

    /**
     * 收到最终称重数据时刷新UI
     */
    data class ChangeUIonReceiverFinalData(val weight:Float): MeasureScaleEvent()

    /**
     * 隐藏新手用户引导
     */
    object HideUserManagerGuide: MeasureScaleEvent()



}
