/*
 * Builds the weight-goal scroll picker settings from the selected user's most recent body-scale
 * record and publishes them through scaleConfig. An InitialScrollConfig action goes through
 * setIntentCase to initialScrollConfig, which does the database reads on an IO coroutine. The
 * weight is converted to the user's unit and multiplied by scaleFactor, so picker positions are
 * integers in tenths. The goal type decides the rounding direction and which picker bound is
 * pinned to the current weight. Nothing is posted when there is no selected user or no recent
 * weight of at least 1.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.refactor.bean.TargetValueAndIntervalBean
import com.tormenix.common.utils.getTargetUnitRealWeightValue
import com.tormenix.common.view.scrollView.ScrollConfig
import com.tormenix.common.view.scrollView.ScrollConfigFactory
import com.tormenix.database.AppDataBase
import com.tormenix.module.base.BaseIntentViewModel
import com.tormenix.module.base.asLiveData
import com.tormenix.module.base.launchIO
import com.tormenix.module.enums.WeightUnit
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module_eightelectrode.ui.adapter.GoalTypeValue
import com.tormenix.module_eightelectrode.ui.adapter.toTargetRecordType
import com.tormenix.module_eightelectrode.utils.DataAssembleUtil

class InitialViewModel(application: Application) :
    BaseIntentViewModel<InitialAction, InitialEvent>(application) {

    /**
     * Picker values are weights times 10, so 72.4 becomes 724; changeScaleValueToReal divides by
     * the same factor.
     */
    private val scaleFactor = 10

    /**
     * Written only with postValue, because initialScrollConfig runs off the main thread.
     */
    private val _scaleConfig = MutableLiveData<ScrollConfig>()
    val scaleConfig: LiveData<ScrollConfig> = _scaleConfig.asLiveData()

    override suspend fun setIntentCase(action: InitialAction) {
        when (action) {
            is InitialAction.InitialScrollConfig -> initialScrollConfig(
                action.goalType,
                action.initPair
            )
        }
    }

    /**
     * If initPair.first is positive, it replaces the default chosen by the goal logic;
     * initPair.second is not read.
     */
    private fun initialScrollConfig(goalType: GoalTypeValue, initPair: Pair<Float, Float>?) = launchIO {


        // With no selected user the coroutine returns and scaleConfig keeps whatever it held
        // before.
        val user = AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull() ?: return@launchIO

        val lastWeightData =  AppDataBase.getInstance().cSMDao().findRecentBodyScaleByUserId(user.id)


        // A missing weight, or one below 1, counts as no usable record, so no config is built.
        if(lastWeightData == null || (lastWeightData.weight ?: 0f) <1.0f) return@launchIO

        // initRealRange gives the scroll bounds and is also the clamp range used below. interval
        // only fills in when the record has no weightMin or weightMax.
        val initRealRange = DataAssembleUtil.getInitialMaxMinValue(user.weightUnit)
        val interval = DataAssembleUtil.getInterval(user.height, user.areaCode, user.gender)

        val recommendBean= TargetValueAndIntervalBean(
            targetRecordType = goalType.toTargetRecordType(),
            scrollMinAndMaxPair = initRealRange,
            intervalPair =   Pair(lastWeightData.weightMin ?: interval.first, lastWeightData.weightMax ?: interval.second),
            recommendValue = lastWeightData.weight ?: 78f,
        )
        LogUtils.d("00000000000000000,"+recommendBean)

        val create = ScrollConfigFactory.createConfigByTargetBean(
            WeightUnit.getWeightUnit( user.weightUnit),
            recommendBean
        )

        var intValue = 0
        // For example, a converted weight of 72.46 gives unitConverter 724.6.
        val unitConverter = getTargetUnitRealWeightValue(user.weightUnit, lastWeightData?.weight?: 78f)*scaleFactor
        when (goalType) {
            GoalTypeValue.GainWeight -> {

                // Rounds up, so 724.6 becomes 725. The value is clamped into initRealRange and
                // becomes both the default and the minimum, so the user can only pick at or above
                // the current weight.
                intValue = BigDecimalUtil.getZeroScaleUp(unitConverter).toInt()
                if (intValue > initRealRange.second) {
                    intValue = initRealRange.second
                } else if (intValue < initRealRange.first) {
                    intValue = initRealRange.first
                }
                create.updateDefaultValue(intValue)
                create.updateMinValue(intValue)
            }

            GoalTypeValue.LoseWeight -> {
                // Rounds down, so 724.6 becomes 724. After clamping it becomes the default and the
                // maximum, which keeps the picked target at or below the current weight.
                intValue = BigDecimalUtil.getZeroScaleDown(unitConverter).toInt()
                if (intValue < initRealRange.first) {
                    intValue = initRealRange.first
                } else if (intValue > initRealRange.second) {
                    intValue = initRealRange.second
                }
                create.updateDefaultValue(intValue)
                create.updateMaxValue(intValue)
            }

            else -> {
                // For other goals the value is rounded down and used only as the default, without
                // clamping or changing a bound.
                intValue = BigDecimalUtil.getZeroScaleDown(unitConverter).toInt()
                create.updateDefaultValue(intValue)
            }
        }

        if (initPair != null && initPair.first > 0) {
            // The value is truncated by toInt and is not clamped against the min or max set above.
            create.updateDefaultValue(initPair.first.toInt())
        }

        LogUtils.d("00000000000000000,"+ GsonUtils.toJson(create))
        _scaleConfig.postValue(create)
    }



    /**
     * Turns a picker value back into a weight, so 725 becomes 72.5.
     */
    private fun changeScaleValueToReal(scaleValue: Float): Float {
        return scaleValue / scaleFactor
    }

}
