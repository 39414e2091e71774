/*
 * Maps body-scale data tags to a device type string and reports whether a reading carries
 * resistance data, using a type match on each supported data class.
 */
package com.tormenix.bodyscale

import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.ColorScaleFinalData
import com.tormenix.module_ble.bodyfat.ColorScaleOfflineData
import com.tormenix.module_ble.bodyfat.DeviceDataTag
import com.tormenix.module_ble.bodyfat.FinallBodyScaleData
import com.tormenix.module_ble.bodyfat.FinallWSPBodyScaleData
import com.tormenix.module_ble.bodyfat.LfBleScaleOfflineData
import com.tormenix.module_ble.bodyfat.OffLineDeviceDataTag
import com.tormenix.module_ble.bodyfat.YkbScaleOfflineData

object ScaleDataUtils {

    //获取DeviceType
    fun getDeviceTypeByData(data: DeviceDataTag?): String {
        // Known types return their deviceType; null input, any other type, or a null deviceType
        // all give "00000".
        return when (data) {
            is ColorScaleFinalData -> data.deviceType

            is FinallWSPBodyScaleData -> data.deviceType

            is FinallBodyScaleData -> data.deviceType

            else -> "00000"
        } ?: "00000"
    }

    //获取DeviceType
    fun getDeviceTypeByOfflineData(data: OffLineDeviceDataTag?): String {
        // Same fallback as getDeviceTypeByData, applied in each branch for the offline record
        // types.
        return when (data) {
            is YkbScaleOfflineData -> data.deviceType ?: "00000"

            is LfBleScaleOfflineData -> data.deviceType ?: "00000"

            is ColorScaleOfflineData -> data.deviceType ?: "00000"

            else -> "00000"
        }
    }

    /**
     * FinallBodyScaleData counts when its type matches DeviceTypeBodyWeightScale's tag, its
     * resistance is positive, or pregnantMode is 1. The WSP record needs a positive resistance50
     * or resistance500, with missing inner data treated as 0.
     */
    fun hasDataContainResistance(data: DeviceDataTag?): Boolean {
        return when (data) {
            null -> false
            is FinallBodyScaleData ->
                (data.deviceType == DeviceConstant.DeviceType.DeviceTypeBodyWeightScale.tag || data.resistance > 0 || (data.pregnantMode
                    ?: 0) == 1)

            is FinallWSPBodyScaleData -> {
                (data.data?.resistance50 ?: 0) > 0 || (data.data?.resistance500 ?: 0) > 0

            }

            is ColorScaleFinalData -> data.resistance > 0
            else -> false
        }
    }

}
