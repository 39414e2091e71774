/*
 * Turns one stable scale reading into a body-composition record and hands it on. The stored user
 * is loaded first and posted to the master-user data, and the user's method is reduced to an index
 * type. The function then branches on the concrete StableData subtype. Most subtypes are computed
 * through CalculateManager; YkbUserScaleStableData goes through RevertBodyScaleUtils. One shared
 * block then stamps the device type, source type, Fitbit sync flags and display module type on the
 * record before disposeBodyScale and an optional toast. An unmatched subtype, or a Ykb reading
 * without scale data or a measuring user, gives null, and nothing further happens.
 */
package com.tormenix.bodyscale.refactor.ui.viewModel

import com.tormenix.bodyscale.R
import com.tormenix.common.third.ThirdPartyChannel
import com.tormenix.common.third.ThirdPartyFunctionManager
import com.tormenix.common.third.ThirdPartyType
import com.tormenix.common.utils.RevertBodyScaleUtils
import com.tormenix.database.AppDataBase
import com.tormenix.module.base.getString
import com.tormenix.module.enums.ScaleDataSourceType
import com.tormenix.module.logan.LogManager
import com.tormenix.module_ble.DeviceConstant
import com.tormenix.module_ble.DeviceConstant.DeviceType
import com.tormenix.module_ble.manager.CalculateManager
import com.tormenix.module_ble.refactor.bean.LfColorScaleStableData
import com.tormenix.module_ble.refactor.bean.LfColorWifiScaleStableData
import com.tormenix.module_ble.refactor.bean.LfTftScaleStableData
import com.tormenix.module_ble.refactor.bean.RmsbScaleStableData
import com.tormenix.module_ble.refactor.bean.ScaleStableData
import com.tormenix.module_ble.refactor.bean.StableData
import com.tormenix.module_ble.refactor.bean.YkbUserScaleStableData

import kotlinx.coroutines.CoroutineScope

/**
 * Parent class: uniformly process stable data
 * 父类：统一处理稳定数据，并将稳定数据根据类型计算成BodyScale
 */
fun BodyFatScaleHomeViewModel.getBodyScaleByStableData(
    weightToCalibration: Float,
    stableData: StableData,
    needToast: Boolean,
    scope: CoroutineScope
) {
    LogManager.instance?.infoAndPrint(
        "v logger tag",
        "父类统一处理稳定数据：" + "数值：" + weightToCalibration + " 稳定数据：" + stableData
    )
    // postValue can be called from a background thread, and observers receive the user later. The
    // user loaded here is used only for the method; every calculation below uses
    // selectUserInfo.value instead.
    val user = AppDataBase.getInstance().userInfoDao().findUserThatMayNull()
        .also { _masterUserInfo.postValue(it) }

    // only methods 2 and 5 are passed on, everything else falls back to 0
    var indexType = user?.method
    // A null user or null method also lands here, because null is neither 2 nor 5. For example,
    // method 3 becomes 0 and method 5 stays 5.
    if (indexType != 2 && indexType != 5) {
        indexType = 0
    }

    val bodyScale = when (stableData) {
        is ScaleStableData -> {
            // This writes to the caller's stableData object itself. For a weight-only device or
            // pregnant mode, the calculation then sees a resistance of 0 rather than the measured
            // one.
            if (DeviceType.isWeightScale(stableData.deviceType) || stableData.pregnantMode == 1) {
                stableData.resistance = 0
            }
            // The calibrated weight passed in is used, not any weight held in stableData. The MAC
            // is passed through with the selected user, the index type and the resistance.
            CalculateManager.calculateBodyScale(
                selectUserInfo.value,
                weightToCalibration.toDouble(),
                0f,
                indexType,
                stableData.resistance.toDouble(),
                0.0,
                stableData.mac,
                null
            ).apply {
                pregnantMode = stableData.pregnantMode
            }
        }

        is RmsbScaleStableData -> {
            // This subtype zeroes resistance only in pregnant mode. The weight-only device check
            // used for ScaleStableData is not applied here.
            if (stableData.pregnantMode == 1) {
                stableData.resistance = 0
            }
            CalculateManager.calculateBodyScale(
                selectUserInfo.value,
                weightToCalibration.toDouble(),
                0f,
                indexType,
                stableData.resistance.toDouble(),
                0.0,
                stableData.mac,
                null
            ).apply {
                displayModuleType = 1
            }
        }

        is YkbUserScaleStableData -> {
            // This branch ignores weightToCalibration and uses the weight inside qnScaleData. If
            // the selected user is not a measuring user, the result is null, so nothing is
            // disposed or toasted.
            if (stableData.qnScaleData != null && selectUserInfo.value?.isMeasureUser == true) {
                selectUserInfo.value?.let {
                    RevertBodyScaleUtils
                        .getYKBWPSBodyScale(
                            stableData.qnScaleData!!.weight.toFloat(),
                            stableData.mac,
                            stableData.qnScaleData,
                            it
                        )
                }
            } else null
        }

        is LfColorScaleStableData -> {
            // Unlike the ScaleStableData and Rmsb branches, resistance is never zeroed here, even
            // in pregnant mode.
            CalculateManager.calculateBodyScale(
                selectUserInfo.value,
                weightToCalibration.toDouble(),
                0f,
                indexType,
                stableData.resistance.toDouble(),
                0.0,
                stableData.mac,
                null
            ).apply {
                pregnantMode = stableData.pregnantMode
                displayModuleType = 1
            }
        }

        is LfTftScaleStableData -> {
            // This branch is the same as the LfColor one, except that displayModuleType is left as
            // the calculation set it.
            CalculateManager.calculateBodyScale(
                selectUserInfo.value,
                weightToCalibration.toDouble(),
                0f,
                indexType,
                stableData.resistance.toDouble(),
                0.0,
                stableData.mac,
                null
            ).apply {
                pregnantMode = stableData.pregnantMode
            }
        }

        is LfColorWifiScaleStableData -> {
            CalculateManager.calculateBodyScale(
                selectUserInfo.value,
                weightToCalibration.toDouble(),
                0f,
                indexType,
                stableData.resistance.toDouble(),
                0.0,
                stableData.mac,
                null
            ).apply {
                pregnantMode = stableData.pregnantMode
            }
        }

        else -> null
    }

    // Everything below runs only when a record was produced.
    bodyScale?.run {
        this.deviceType = stableData.deviceType
        // pregnantMode is read from the base StableData, so this check applies to every subtype.
        // The dataStatus checks that follow cover only four subtypes. ScaleStableData and Ykb
        // readings never set this source type through dataStatus.
        if (stableData.pregnantMode == 1) {
            this.isAuto = ScaleDataSourceType.PregnantModeOnlineMeasure.type
        }
        if (stableData is LfColorScaleStableData &&
            stableData.dataStatus == 1
        ) {
            this.isAuto = ScaleDataSourceType.PregnantModeOnlineMeasure.type
        }

        if (stableData is LfTftScaleStableData &&
            stableData.dataStatus == 1
        ) {
            this.isAuto = ScaleDataSourceType.PregnantModeOnlineMeasure.type
        }

        if (stableData is LfColorWifiScaleStableData &&
            stableData.dataStatus == 1
        ) {
            this.isAuto = ScaleDataSourceType.PregnantModeOnlineMeasure.type
        }

        if (stableData is RmsbScaleStableData &&
            stableData.dataStatus == 1
        ) {
            this.isAuto = ScaleDataSourceType.PregnantModeOnlineMeasure.type
        }

        // Both flags are forced to 1 unless the selected user is the master user and Fitbit is
        // certified. If both conditions hold, the flags keep whatever value the calculation
        // produced.
        if (selectUserInfo.value?.isMasterUser != true || !ThirdPartyFunctionManager.getInstance()
                .getThirdPartyTypeCertificationStatus(ThirdPartyChannel.Fitbit, ThirdPartyType.Any)
        ) {
            this.syncFitbitWeight = 1
            this.syncFitbitFat = 1
        }
        // This can set displayModuleType to 1 for any subtype whose device type matches a tag in
        // allSecondScales. The tag list is rebuilt on every call.
        stableData.deviceType?.let {
            val synchConnectScale: List<String> = DeviceConstant.allSecondScales.map {
                it.tag
            }
            if (synchConnectScale.contains(it)) {
                this.displayModuleType = 1
            }
        }
        // All the stamps above must be set before this call, since the record is handed over here.
        // The toast follows only after disposal.
        disposeBodyScale(this)
        if (needToast) {
            emitEvent(
                BodyFatScaleEvent.ShowToast(scope.getString(R.string.key_assigan_success))
            )
        }
    }
}
