/*
 * Declares the sealed set of actions that carry one kind of input each: launch extras, connection
 * and bound-device changes, scale status, water cup counts for a date, scan results, and
 * parameterless check or refresh signals.
 */
package com.tormenix.foodscale.viewmodel

import android.os.Bundle
import com.tormenix.foodscale.entity.SelectDate
import com.tormenix.module_ble.entiy.FoodScaleBean
import com.tormenix.module_ble.entiy.TormenixBleDevice
import com.tormenix.module_ble.naturescale.NatureScaleStatus
import com.calverex.smart.sdk.bean.DeviceBean

sealed class FoodScaleAppAction {
    data class InitParams(val extras: Bundle?) : FoodScaleAppAction()

    data class ConnectStateChanged(val bts: Int?, val isConnect: Boolean?) : FoodScaleAppAction()

    data class DeviceConnectedChange(
        val isConnect: Boolean,
        val bleDevice: TormenixBleDevice?,
        val deviceBean: DeviceBean?
    ) : FoodScaleAppAction()

    data class ChangeStatus(val status: NatureScaleStatus) : FoodScaleAppAction()

    object CheckNeedSyncDataWhenFinish : FoodScaleAppAction()

    /**
     * isQuickLogDrink defaults to false, so callers may leave it out.
     */
    data class DrinkWaterChange(val waterCup: Int, val date: SelectDate, val isQuickLogDrink: Boolean = false) :
        FoodScaleAppAction()

    object InitBindDeviceStatus : FoodScaleAppAction()

    data class ScanNatureScale(val foodScaleBean: FoodScaleBean) : FoodScaleAppAction()

    object RefreshQrCodeEnable : FoodScaleAppAction()
}
