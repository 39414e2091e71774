/*
 * Turns live and stored scale readings into display strings for a selected user and decides how
 * the app reacts to a finished measurement. The two weight getters take a reading, bring it to the
 * form handlerLbUnit expects for the user's unit, and pass it to getRealWeightAndUnitDisplay
 * together with the support type saved in MMKV. The showRecent methods read the newest row from
 * AppDataBase, return "--" when there is nothing usable, and format the time as one string or as a
 * date and time pair. The remaining methods inspect stable or final scale data to choose between
 * dialogs, weight syncing to the scale, and a device type.
 */
package com.tormenix.common.refactor.manager

import android.content.Context

import com.tormenix.common.manager.BodyScaleManager
import com.tormenix.common.utils.getRealWeightAndUnitDisplay
import com.tormenix.common.utils.handlerLbUnit
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.constant.Constant
import com.tormenix.module.enums.PregnantModeState
import com.tormenix.module.enums.YkbScaleDeviceType
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module.utils.TimeUtilsKt
import com.tormenix.module_ble.BleManager
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.bodyfat.ColorScaleFinalData
import com.tormenix.module_ble.bodyfat.DeviceDataTag
import com.tormenix.module_ble.bodyfat.FinallWSPBodyScaleData
import com.tormenix.module_ble.bodyfat.RmsbScaleFinalData
import com.tormenix.module_ble.bodyfat.rmsb.RmsbScaleUserSyncManager
import com.tormenix.module_ble.refactor.bean.LfColorScaleStableData
import com.tormenix.module_ble.refactor.bean.LfColorWifiScaleStableData
import com.tormenix.module_ble.refactor.bean.LfTftScaleStableData
import com.tormenix.module_ble.refactor.bean.RmsbScaleStableData
import com.tormenix.module_ble.refactor.bean.ScaleStableData
import com.tormenix.module_ble.refactor.bean.StableData
import com.tormenix.module_ble.refactor.bean.UnStableData
import com.tormenix.module_ble.refactor.bean.YkbUserScaleStableData

/**
 * 蓝牙数据处理管理类
 */
object BlueDataManager {

    /**
     * Returns the display weight, its unit and a flag for a live reading; the stored display
     * module type is not available here, so the MMKV support type stands in for it.
     */
    fun getRealityWeightByUnStableData(
        selectUser: User,
        unStableData: UnStableData
    ): Triple<String, String, Boolean> {
        // The flag depends only on the raw reading and not on the user's unit: weightValue 11
        // gives true, while 10 or less gives false.
        val isOverload = unStableData.weightValue > 10
        val realWeightLb = handlerLbUnit(unStableData.weightValue.toFloat(), selectUser.weightUnit)
        val (showWeightStr, lbUnit) = getRealWeightAndUnitDisplay(
            selectUser.weightUnit, realWeightLb, MMKVUtils.getInt(Constant.SUPPORT_TYPE, 0)
        )
        return Triple(showWeightStr, lbUnit, isOverload)
    }

    fun getRealityWeightByStableData(
        selectUser: User,
        stableData: StableData
    ): Triple<String, String, Float> {
        // Each branch yields the value that is both formatted and returned as the third element,
        // so callers get the same number that the display is built from.
        val weightValue = when (stableData) {
            is ScaleStableData -> {
                handlerLbUnit(stableData.weightValue.toFloat(), selectUser.weightUnit)
            }

            is YkbUserScaleStableData -> {
                // The Ykb reading skips handlerLbUnit and is used as it is; a missing qnScaleData
                // or weight becomes 0f.
                stableData.qnScaleData?.weight?.toFloat() ?: 0f
            }

            is LfColorScaleStableData -> {
                // The Lf and Rmsb readings are multiplied by 100 before conversion, so a
                // measureWeight of 65.3 is passed on as 6530f; the Lf Tft, Lf Wifi and Rmsb
                // branches below do the same.
                handlerLbUnit(
                    weight = stableData.measureWeight.toFloat() * 100,
                    unit = selectUser.weightUnit
                )
            }

            is LfTftScaleStableData -> {
                handlerLbUnit(
                    weight = stableData.measureWeight.toFloat() * 100,
                    unit = selectUser.weightUnit
                )
            }

            is LfColorWifiScaleStableData -> {
                handlerLbUnit(
                    weight = stableData.measureWeight.toFloat() * 100,
                    unit = selectUser.weightUnit
                )
            }

            is RmsbScaleStableData -> {
                handlerLbUnit(
                    weight = stableData.measureWeight.toFloat() * 100,
                    unit = selectUser.weightUnit
                )
            }

            else -> 0f
        }
        val (showWeightStr, lbUnit) = getRealWeightAndUnitDisplay(
            selectUser.weightUnit, weightValue, MMKVUtils.getInt(Constant.SUPPORT_TYPE, 0)
        )
        return Triple(showWeightStr, lbUnit, weightValue)
    }

    //最新数据，体重
    fun showRecentScaleData(user: User): Triple<String, String, String> {
        // Both showRecentScaleData overloads share this lookup and the check that weight is
        // positive; they differ only in how they format the time.
        val recentScaleData =
            AppDataBase.getInstance().bodyScaleDao().findRecentBodyScaleDataOneByUserId(user.id)
        // A row whose weight is 0 counts the same as no row at all and gives the "--" placeholder.
        return if (recentScaleData != null && recentScaleData.weight > 0f) {
            val (displayWeight, displayWeightUnit) = getRealWeightAndUnitDisplay(
                user.weightUnit,
                recentScaleData.weight,
                recentScaleData.displayModuleType
            )
            Triple(
                displayWeight,
                displayWeightUnit,
                TimeUtils.formatSportTime1(recentScaleData.timeStamp * 1000)
            )
        } else {
            Triple("--", "", "")
        }
    }

    //最新数据，体重
    fun showRecentScaleData(context: Context, user: User): Triple<String, String, Pair<String, String>> {
        val recentScaleData =
            AppDataBase.getInstance().bodyScaleDao().findRecentBodyScaleDataOneByUserId(user.id)
        return if (recentScaleData != null && recentScaleData.weight > 0f) {
            val (displayWeight, displayWeightUnit) = getRealWeightAndUnitDisplay(
                user.weightUnit,
                recentScaleData.weight,
                recentScaleData.displayModuleType
            )
            Triple(displayWeight, displayWeightUnit, getDataAndTime(context, recentScaleData.timeStamp * 1000))
        } else {
            Triple("--", "", Pair("", ""))
        }

    }

    /**
     * This reads the composition table, whose fields can be null, unlike the body scale table used
     * above.
     */
    fun showCompositionRecentScaleData(context: Context,user: User): Triple<String, String, Pair<String, String>> {
        val csmdData = AppDataBase.getInstance().cSMDao().findRecentBodyScaleDataOneByUserId(user.id)
        // A null weight counts as 0 and therefore gives the placeholder.
        return if (csmdData != null && (csmdData.weight ?: 0f) > 0f) {
            val (displayWeight, displayWeightUnit) = getRealWeightAndUnitDisplay(
                user.weightUnit,
                csmdData.weight ?: 0f,
                csmdData.displayModuleType
            )
            Triple(
                displayWeight, displayWeightUnit,
                getDataAndTime(context, csmdData.timeStamp?.let { it * 1000 } ?: System.currentTimeMillis())
            )
        } else {
            Triple("--", "", Pair("", ""))
        }
    }

    //体脂
    fun showRecentBodyFatData(user: User): Triple<String, String, String> {
        // This uses the nullable INSTANCE rather than getInstance(), so the placeholder is
        // returned when the database is not open or when no body fat row exists; the value itself
        // is not checked for being positive.
        AppDataBase.INSTANCE?.bodyScaleDao()
            ?.findRecentBodyScaleBodyFatByUserId(user.id)?.let {
                return Triple("${it.bodyfat}", "%", TimeUtils.formatSportTime1(it.timeStamp * 1000))
            }
        return Triple("--", "", "")
    }

    //体脂
    fun showRecentBodyFatData(context: Context, user: User): Triple<String, String, Pair<String, String>> {
        AppDataBase.INSTANCE?.bodyScaleDao()
            ?.findRecentBodyScaleBodyFatByUserId(user.id)?.let {
                return Triple("${it.bodyfat}", "%", getDataAndTime(context, it.timeStamp * 1000))
            }
        return Triple("--", "", Pair("", ""))
    }

    /**
     * Both the date part and the time part are built from the same millisecond value, ts.
     */
    fun getDataAndTime(context: Context, ts: Long): Pair<String, String> {
        return Pair(TimeUtilsKt.getDataTime(context, ts), TimeUtilsKt.getMediumTime(context, ts))
    }

    /**
     * 没有测脂肪
     */
    fun isShowNoMeasureFatDataDialog(selectUser: User, stableData: StableData): Boolean {
        // Baby users never see the dialog, and neither does any device type that isWeightScale
        // accepts.
        if (selectUser.isBabyUser()) return false
        if (!DeviceConstant.DeviceType.isWeightScale(stableData.deviceType)) {
            // A branch that does not return ends at the final false, so a subtype not listed here
            // also gives false.
            when (stableData) {
                is ScaleStableData -> {
                    if (stableData.deviceType == DeviceConstant.DeviceType.DeviceTypeBodyWeightScale.tag) {
                        return false
                    }
                    // When pregnant mode is on, no fat is measured on purpose, so zero resistance
                    // must not trigger the dialog.
                    if (stableData.pregnantMode == PregnantModeState.Open.type) {
                        return false
                    }
                    if (stableData.resistance == 0) {
                        return true
                    }
                }

                is YkbUserScaleStableData -> {
                    // 非用户秤返回false
                    if (!DeviceConstant.DeviceType.isUserScale(stableData.deviceType)) {
                        return false
                    }
                    // 使用 let 安全处理可能为 null 的 qnScaleData
                    stableData.qnScaleData?.let { data ->
                        if (data.resistance50 != 0) return false
                        if (data.resistance500 != 0) return false
                        return true
                    } ?: return false
                }

                is LfColorScaleStableData -> {
                    if (stableData.resistance == 0) {
                        return true
                    }
                }

                is LfTftScaleStableData -> {
                    // For Lf Tft and Rmsb data, zero resistance counts only when dataStatus is
                    // also 0.
                    if (stableData.resistance == 0 && stableData.dataStatus == 0) {
                        return true
                    }
                }

                is LfColorWifiScaleStableData -> {
                    if (stableData.resistance == 0) {
                        return true
                    }
                }

                is RmsbScaleStableData -> {
                    if (stableData.resistance == 0 && stableData.dataStatus == 0) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Only a measuring user who is not a tourist gets weight pushed to a scale, and at most one
     * branch runs, tried in the order shown.
     */
    suspend fun updateScaleBaseWeight(user: User, deviceType: String?, weight: Float) {
        if (!user.isMeasureUser() || user.isTourists()) {
            return
        }
        // A null deviceType becomes "00000" for the Ykb and Lf checks, while isRmsb04Scale
        // receives the null as it is.
        if (YkbScaleDeviceType.isUserScale(deviceType ?: "00000")) {
            // Only this branch uses weight; the Lf and Rmsb paths take their values from
            // elsewhere, or from user.
            BleManager.settingYkbWspWeight(weight)
        } else if (DeviceConstant.allLfUserScales.contains(deviceType ?: "00000")) {
            BodyScaleManager.updateLfScaleWeight()
        } else if (DeviceConstant.DeviceType.isRmsb04Scale(deviceType)) {
            RmsbScaleUserSyncManager.updateScaleWeight(user = user)
        }
    }

    /**
     * 根据用户和设备数据获取可用的体重秤类型。
     *
     * @param selectUser 需要进行判断的用户。用户是宝宝时直接返回null。
     * @param deviceData 从设备获取的体重秤数据，getDeviceType()函数效果相同
     * @return 返回一个String类型的变量，可能为null。如果用户不符合条件，或者设备数据不支持，将返回null。
     */
    fun getDataScaleType(
        selectUser: User,
        deviceData: DeviceDataTag,
    ): String? {
        //如果用户是宝宝，直接返回null空。
        if (selectUser.isBabyUser()) {
            return null
        }
        //按数据类型判断，满足条件时返回设备类型。
        when (deviceData) {
            is FinallWSPBodyScaleData -> {
                // WSP data returns its type only when it is a user scale.
                if (DeviceConstant.DeviceType.isUserScale(deviceData.deviceType)) {
                    return deviceData.deviceType
                }
            }

            is ColorScaleFinalData -> {
                // Color and Rmsb final data return their type for any dataStatus except 1,
                // including 0 and negative values.
                if (deviceData.dataStatus != 1) {
                    return deviceData.deviceType
                }
            }

            is RmsbScaleFinalData -> {
                if (deviceData.dataStatus != 1) {
                    return deviceData.deviceType
                }
            }
        }
        return null
    }
}
