/*
 * Builds the weight ruler configuration for a goal screen from the selected user's stored data and
 * posts it to observers. setIntentCase passes the only action, InitialScrollConfig, to
 * initialScrollConfig, which is started through launchIO. That method reads the selected user and
 * their latest body-scale record, converts kg weights into ruler ticks (tenths of the user's
 * unit), then bounds or offsets the default value according to the goal type. Nothing is posted
 * when the user, the record or a weight of at least 1 is missing, and the error lambda given to
 * launchIO only prints the stack trace.
 */
package com.tormenix.module_eightelectrode.ui.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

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
import com.tormenix.module_eightelectrode.utils.DataAssembleUtil

import kotlinx.coroutines.Job

class GoalDataViewModel(application: Application) :
    BaseIntentViewModel<GoalDataAction, GoalDataEvent>(application) {

    /**
     * 配置数据
     */
    private val _scaleConfig = MutableLiveData<ScrollConfig>()

    /**
     * 配置数据
     */
    val scaleConfig: LiveData<ScrollConfig> = _scaleConfig.asLiveData()

    /**
     * The when covers the only GoalDataAction subtype, and the Job returned by initialScrollConfig
     * is dropped.
     */
    override suspend fun setIntentCase(action: GoalDataAction) {
        when (action) {
            is GoalDataAction.InitialScrollConfig -> {
                initialScrollConfig(action.goalType, action.initPair, action.goalPair)
            }
        }
    }

    /**
     * 初始化配置
     */
    private fun initialScrollConfig(
        goalType: GoalTypeValue,
        initPair: Pair<Float, Float>?,
        goalPair: Pair<Float, Float>?
    ): Job = launchIO({
        // Without a selected user there is no id or unit to work with, so the coroutine ends and
        // no config is posted.
        val selectUser =
            AppDataBase.getInstance().userInfoDao().findSelectedUserMayNull() ?: return@launchIO

        val latestData =
            AppDataBase.getInstance().cSMDao().findRecentBodyScaleByUserId(selectUser.id)
                ?: return@launchIO
        // A null weight counts as 0, so a record without a measured weight of at least 1 also
        // stops here.
        if ((latestData.weight ?: 0F) < 1) {
            return@launchIO
        }

        // Falls back to 60 kg when no initial pair is given; the pair's second element is read as
        // a kg weight.
        val initWeightKg = initPair?.second ?: 60F
        val scrollConfig = ScrollConfigFactory.createConfigByUnit(
            WeightUnit.getWeightUnit(selectUser.weightUnit)
        )
        // Ticks are tenths of the display unit: if the converted weight is 60.0, the tick is 600.
        val scrollInitValue = getScaleValue(initWeightKg, selectUser.weightUnit)
        // This offset start is computed for every goal type, but only the LoseWeight and
        // GainWeight branches read it.
        val maxAndMinWeight = getDefaultScale(scrollInitValue, selectUser.weightUnit, goalType)
        //设置默认起始值
        when (goalType) {
            GoalTypeValue.MaintainWeight -> {
                // This fallback range is used only where the record lacks weightMin or weightMax.
                val range = DataAssembleUtil.getInterval(
                    selectUser.height,
                    selectUser.areaCode,
                    selectUser.gender
                )
                // Per the doc comments, min rounds down and max rounds up, so the range's ends
                // stay on the ruler: 55.37 gives 553 and 72.81 gives 729.
                val min = getScaleValueDown(latestData.weightMin ?: range.first, selectUser.weightUnit)
                val max = getScaleValueUp(latestData.weightMax ?: range.second, selectUser.weightUnit)
                scrollConfig.updateMinValue(min)
                scrollConfig.updateMaxValue(max)
                // Clamps the start into [min, max]: with a range of 553 to 729, a start of 600
                // stays 600, while 500 becomes 553.
                when {
                    scrollInitValue < min -> {
                        scrollConfig.updateDefaultValue(min)
                    }
                    scrollInitValue > max -> {
                        scrollConfig.updateDefaultValue(max)
                    }
                    else -> {
                        scrollConfig.updateDefaultValue(scrollInitValue)
                    }
                }
            }
            GoalTypeValue.LoseWeight -> {
                // When losing weight, the default and the upper limit both sit one offset below
                // the initial tick, so no higher goal can be picked.
                scrollConfig.updateDefaultValue(maxAndMinWeight)
                scrollConfig.updateMaxValue(maxAndMinWeight)
            }
            GoalTypeValue.GainWeight -> {
                // When gaining weight, the default and the lower limit sit one offset above the
                // initial tick.
                scrollConfig.updateDefaultValue(maxAndMinWeight)
                scrollConfig.updateMinValue(maxAndMinWeight)
            }
            else -> {}
        }
        //如果有累计数据,设定累计数据
        goalPair?.run {
            // A positive first value overrides every default set above and is used without unit
            // conversion; toInt truncates it, so 655.9 becomes 655.
            if (first > 0F) {
                scrollConfig.updateDefaultValue(first.toInt())
            }
        }
        _scaleConfig.postValue(scrollConfig)
    }, { it.printStackTrace() })


    /**
     * 获取默认的最大和最小的重量
     * @param initialScale 用户初次状态下的默认坐标
     * @param weightUnit 单位
     * @param goalType 选择的模式 增重 减重
     * @return 返回处理后的坐标位置
     */
    private fun getDefaultScale(
        initialScale: Int,
        weightUnit: Int,
        goalType: GoalTypeValue
    ): Int {
        // Offsets in ticks are 11 for Lb, 1 for St and StLb, and 5 otherwise; a start of 600 in
        // the last branch gives 595 when losing and 605 when gaining.
        val increase = when {
            weightUnit == WeightUnit.Lb.unit -> {
                getInOrDecrease(11, goalType)
            }
            weightUnit == WeightUnit.St.unit -> {
                getInOrDecrease(1, goalType)
            }
            weightUnit == WeightUnit.StLb.unit -> {
                getInOrDecrease(1, goalType)
            }
            else -> {
                getInOrDecrease(5, goalType)
            }
        }
        return initialScale + increase
    }

    private fun getInOrDecrease(scale: Int, goalType: GoalTypeValue): Int {
        // Only LoseWeight negates the offset; every other type, MaintainWeight included, gets a
        // positive one.
        return when (goalType) {
            GoalTypeValue.LoseWeight -> {
                -scale
            }
            else -> {
                scale
            }
        }
    }

    /**
     *  处理刻度表规则
     * @param weight kg的重量单位
     * @param weightUnit 用户选择的重量单位 默认 kg
     * @return 标尺中获取的数值
     */
    private fun getScaleValue(
        weight: Float,
        @WeightUnit.WeightUnitName weightUnit: Int
    ): Int {
        val targetUnitRealWeightValue = getTargetUnitRealWeightValue(weightUnit, weight)
        // toInt truncates toward zero: 60.47 gives 604.7, which becomes 604.
        return (targetUnitRealWeightValue * 10).toInt()
    }

    /**
     * 这里获取向上取整的数值
     * @param weight kg的重量单位
     * @param weightUnit 用户选择的重量单位 默认 kg
     * @return 标尺中获取的数值
     */
    private fun getScaleValueUp(weight: Float, @WeightUnit.WeightUnitName weightUnit: Int): Int {
        // Unit 3 uses unit 4's conversion here, but getScaleValue keeps unit 3, so the bounds and
        // the default can be converted differently.
        val realWeightUnit = if (weightUnit == 3) {
            //单位3按单位4换算
            4
        } else {
            weightUnit
        }
        val realWeightValue = getTargetUnitRealWeightValue(realWeightUnit, weight)
        return (BigDecimalUtil.getZeroScaleUp(realWeightValue * 10)).toInt()
    }

    /**
     * 这里获取向下取整的数值
     * @param weight kg的重量单位
     * @param weightUnit 用户选择的重量单位 默认 kg
     * @return 标尺中获取的数值
     */
    private fun getScaleValueDown(weight: Float, @WeightUnit.WeightUnitName weightUnit: Int): Int {
        // This uses the same 3-to-4 mapping as getScaleValueUp; only the rounding direction
        // differs.
        val realWeightUnit = if (weightUnit == 3) {
            //单位3按单位4换算
            4
        } else {
            weightUnit
        }
        val realWeightValue = getTargetUnitRealWeightValue(realWeightUnit, weight)
        return (BigDecimalUtil.getZeroScaleDown(realWeightValue * 10)).toInt()
    }

}
