/*
 * Converts raw body-fat scale records (live readings, final measurements and status packets) into
 * the refactor bean types. Color-scale readings are routed by a device-type tag: TFT tags first,
 * then the color Wi-Fi tag, and otherwise the plain color-scale bean. Rmsb records always map to
 * WOLAI beans. The status converters replace most nullable fields with defaults, so the resulting
 * state objects carry concrete values. The functions are stateless extensions on a singleton
 * object, so callers import them and apply them to a source record in any order.
 */
package com.tormenix.module_ble.refactor.utils

import com.tormenix.module.enums.PregnantModeState
import com.tormenix.module.event.ScaleStatusEvent
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.BimobScaleStatusData
import com.tormenix.module_ble.bodyfat.ColorScaleFinalData
import com.tormenix.module_ble.bodyfat.ColorScaleRealData
import com.tormenix.module_ble.bodyfat.ColorScaleStatusData
import com.tormenix.module_ble.bodyfat.ColorWifiScaleStatusData
import com.tormenix.module_ble.bodyfat.RmsbScaleFinalData
import com.tormenix.module_ble.bodyfat.RmsbScaleRealData
import com.tormenix.module_ble.bodyfat.RmsbScaleStatusData
import com.tormenix.module_ble.refactor.bean.LfColorScaleDeviceState
import com.tormenix.module_ble.refactor.bean.LfColorScaleStableData
import com.tormenix.module_ble.refactor.bean.LfColorScaleUnsteadyData
import com.tormenix.module_ble.refactor.bean.LfColorWifiDeviceState
import com.tormenix.module_ble.refactor.bean.LfColorWifiScaleStableData
import com.tormenix.module_ble.refactor.bean.LfColorWifiScaleUnsteadyData
import com.tormenix.module_ble.refactor.bean.LfScaleDeviceState
import com.tormenix.module_ble.refactor.bean.LfTftScaleDeviceState
import com.tormenix.module_ble.refactor.bean.LfTftScaleStableData
import com.tormenix.module_ble.refactor.bean.LfTftScaleUnsteadyData
import com.tormenix.module_ble.refactor.bean.RmsbScaleDeviceState
import com.tormenix.module_ble.refactor.bean.RmsbScaleStableData
import com.tormenix.module_ble.refactor.bean.RmsbScaleUnsteadyData
import com.tormenix.module_ble.refactor.bean.ScaleTypeEnum
import com.tormenix.module_ble.refactor.bean.StableData
import com.tormenix.module_ble.refactor.bean.UnStableData

object EntityTransitionUtil {
    /**
     * Chooses the unsteady bean subtype from deviceType, and all three branches copy the same four
     * values. The order of checks decides ties: a tag in the TFT list wins even if it also equals
     * the color Wi-Fi tag. A null or unrecognised tag falls through to the plain color-scale bean.
     */
    fun ColorScaleRealData.asRmsbUnsteadyData(deviceType: String?): UnStableData {
        return when {
            // contains() with a null deviceType is false unless the TFT list itself holds null, so
            // a missing tag never selects the TFT bean here.
            DeviceConstant.allTftScales.contains(deviceType) -> {
                LfTftScaleUnsteadyData(
                    scaleTypeEnum = ScaleTypeEnum.LF,
                    weightValue = measureWeight.toLong(),
                    status = status,
                    resistance = resistance
                )
            }

            // This branch needs an exact string match with the color Wi-Fi tag, and it is reached
            // only when the TFT check failed.
            deviceType == DeviceConstant.DeviceType.DeviceTypeColorWifiScale.tag -> {
                LfColorWifiScaleUnsteadyData(
                    scaleTypeEnum = ScaleTypeEnum.LF,
                    weightValue = measureWeight.toLong(),
                    status = status,
                    resistance = resistance
                )
            }

            else -> {
                // This default also covers a null deviceType, so every input still yields some
                // UnStableData.
                LfColorScaleUnsteadyData(
                    scaleTypeEnum = ScaleTypeEnum.LF,
                    weightValue = measureWeight.toLong(),
                    status = status,
                    resistance = resistance
                )
            }
        }
    }

    /**
     * Uses the same dispatch order as the live-reading converter, but it reads the record's own
     * deviceType rather than a parameter. Every branch sets pregnantMode to Close regardless of
     * dataStatus, unlike the Rmsb converter below.
     */
    fun ColorScaleFinalData.asLfScaleFinalData(): StableData {
        return when {
            DeviceConstant.allTftScales.contains(deviceType) -> {
                LfTftScaleStableData(
                    scaleTypeEnum = ScaleTypeEnum.LF,
                    deviceType = this.deviceType,
                    mac = mac,
                    pregnantMode = PregnantModeState.Close.type,
                    dataStatus = dataStatus,
                    dataModel = dataModel,
                    pitPosition = pitPosition,
                    measureWeight = measureWeight,
                    resistance = resistance,
                    bmi = bmi,
                    bodyFat = bodyFat,
                    deviceNumber = deviceNumber
                )
            }

            // The Wi-Fi branch copies the same fields as the TFT branch and differs only in the
            // bean class, so callers can tell the two scale kinds apart by type.
            deviceType == DeviceConstant.DeviceType.DeviceTypeColorWifiScale.tag -> {
                LfColorWifiScaleStableData(
                    scaleTypeEnum = ScaleTypeEnum.LF,
                    deviceType = this.deviceType,
                    mac = mac,
                    pregnantMode = PregnantModeState.Close.type,
                    dataStatus = dataStatus,
                    dataModel = dataModel,
                    pitPosition = pitPosition,
                    measureWeight = measureWeight,
                    resistance = resistance,
                    bmi = bmi,
                    bodyFat = bodyFat,
                    deviceNumber = deviceNumber
                )
            }

            else -> {
                // The default branch delegates to the private helper, which builds the plain
                // color-scale bean with the identical field mapping.
                asLfColorScaleFinalData()
            }
        }
    }

    /**
     * Kept private because public callers reach it only through asLfScaleFinalData's fallback
     * branch.
     */
    private fun ColorScaleFinalData.asLfColorScaleFinalData(): LfColorScaleStableData {
        return LfColorScaleStableData(
            scaleTypeEnum = ScaleTypeEnum.LF,
            deviceType = this.deviceType,
            mac = mac,
            pregnantMode = PregnantModeState.Close.type,
            dataStatus = dataStatus,
            dataModel = dataModel,
            pitPosition = pitPosition,
            measureWeight = measureWeight,
            resistance = resistance,
            bmi = bmi,
            bodyFat = bodyFat,
            deviceNumber = deviceNumber
        )
    }

    /**
     * Copies the event fields straight across under new names, with no null defaults applied. Any
     * nullability therefore passes through unchanged.
     */
    fun ScaleStatusEvent.asLfScaleDeviceState(): LfScaleDeviceState {
        return LfScaleDeviceState(
            powerOnState = powerStatus,
            weightUnit = unit,
            weightUnitPrecision = precision,
            offlineDataNum = offlineDataCount,
            batteryState = devBattery,
        )
    }

    /**
     * Every nullable field falls back to 0 except showBatteryPercent, which falls back to true.
     * For example, a packet carrying only weightUnit = 1 yields weightUnit 1, all other numbers 0,
     * and battery percentage shown.
     */
    fun ColorScaleStatusData.asLfColorScaleDeviceState(): LfColorScaleDeviceState {
        val state = LfColorScaleDeviceState(
            powerOnState = status ?: 0,
            weightUnit = weightUnit ?: 0,
            weightUnitPrecision = weightPrecision ?: 0,
            offlineDataNum = offlineDataNum ?: 0,
            batteryState = deviceStatus ?: 0,
            batteryPercentage = electricQuantity ?: 0,
            ambientStatus = ambientStatus ?: 0,
            showBatteryPercent = showBatteryPercent ?: true,
        )
        return state
    }

    /**
     * Maps the same core fields as the color-scale state plus wifiStatus. wifiErrorNum and
     * otaStatus are passed through without a default, and ambientStatus is not mapped.
     */
    fun BimobScaleStatusData.asLfTftScaleDeviceState(): LfTftScaleDeviceState {
        val state = LfTftScaleDeviceState(
            powerOnState = status ?: 0,
            weightUnit = weightUnit ?: 0,
            weightUnitPrecision = weightPrecision ?: 0,
            offlineDataNum = offlineDataNum ?: 0,
            batteryState = deviceStatus ?: 0,
            batteryPercentage = electricQuantity ?: 0,
            wifiStatus = wifiStatus ?: 0,
            wifiErrorNum = wifiErrorNum,
            otaStatus = otaStatus,

        )
        return state
    }

    /**
     * Combines the TFT mapping (Wi-Fi status, error count, OTA status) with the color scale's
     * ambientStatus. Only the Wi-Fi and OTA extras keep their raw nullability.
     */
    fun ColorWifiScaleStatusData.asLfColorWifiDeviceState(): LfColorWifiDeviceState {
        val state = LfColorWifiDeviceState(
            powerOnState = status ?: 0,
            weightUnit = weightUnit ?: 0,
            weightUnitPrecision = weightPrecision ?: 0,
            offlineDataNum = offlineDataNum ?: 0,
            batteryState = deviceStatus ?: 0,
            batteryPercentage = electricQuantity ?: 0,
            wifiStatus = wifiStatus ?: 0,
            ambientStatus = ambientStatus ?: 0,
            wifiErrorNum = wifiErrorNum,
            otaStatus = otaStatus
        )
        return state
    }

    /**
     * Weight precision defaults to 1 here instead of 0 as in the other status converters.
     * isCharging defaults to false when the packet omits it.
     */
    fun RmsbScaleStatusData.asRmsbDeviceState(): RmsbScaleDeviceState {
        val state = RmsbScaleDeviceState(
            powerOnState = status ?: 0,
            weightUnit = weightUnit ?: 0,
            weightUnitPrecision = weightPrecision ?: 1,
            offlineDataNum = offlineDataNum ?: 0,
            batteryState = deviceStatus ?: 0,
            batteryPercentage = electricQuantity ?: 0,
            isCharging = isCharging ?: false
        )
        return state
    }

    /**
     * Always builds the WOLAI bean from weight and status only. No resistance is carried over, and
     * deviceType plays no part in the result.
     */
    fun RmsbScaleRealData.asRmsbUnsteadyData(deviceType: String?): UnStableData {
        return RmsbScaleUnsteadyData(
            scaleTypeEnum = ScaleTypeEnum.WOLAI,
            weightValue = measureWeight.toLong(),
            status = status,

        )
    }

    /**
     * The device type comes from the caller, not from the record. pregnantMode is derived from
     * dataStatus: a value of 1 gives Open, and any other value, such as 0 or 2, gives Close.
     * Skeletal muscle mass and visceral fat are copied only in this stable-data mapping.
     */
    fun RmsbScaleFinalData.asRmsbScaleStableData(deviceType: String?): StableData {
        val data = RmsbScaleStableData(
            scaleTypeEnum = ScaleTypeEnum.WOLAI,
            deviceType = deviceType,
            mac = mac,
            pregnantMode = if (dataStatus == 1) PregnantModeState.Open.type else PregnantModeState.Close.type,
            dataStatus = dataStatus,
            dataModel = dataModel,
            pitPosition = pitPosition,
            measureWeight = measureWeight,
            resistance = resistance,
            bmi = bmi,
            bodyFat = bodyFat,
            skeletalMuscleMass = skeletalMuscleMass,
            visceralFat = visceralFat,
            deviceNumber = deviceNumber
        )
        return data
    }


}
