/*
 * Turns a user's stored body-composition goal and latest measurement into display beans for a goal
 * card, and checks whether a goal has been reached. Both bean builders follow the same path: parse
 * the goal's start and target strings to floats, choose a card type from targetType, then call
 * calGoalPercent only when the measurement is newer than the goal and has moved away from the
 * start value in the goal's direction. judgeGoalIsComplete runs one DAO query per target type and
 * wraps any returned record in a CompleteGoalBean. The object keeps no state between calls.
 */
package com.tormenix.module_eightelectrode.utils

import android.content.Context
import com.example.module_network.retrofit.isNumber
import com.tormenix.common.utils.getRealWeight
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.CompositionScaleGoalData
import com.tormenix.database.daoEntity.CompositionScaleMeasureData
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.entity.CompleteGoalBean
import com.tormenix.module_eightelectrode.ui.view.GoalModuleType
import com.tormenix.module_eightelectrode.ui.view.TargetModuleBean
import java.math.BigDecimal
import java.math.RoundingMode

object GoalViewDataUtil {
    fun getTargetModuleBean(
        currentData: CompositionScaleMeasureData,
        goalData: CompositionScaleGoalData,
        unit: Int
    ): TargetModuleBean {
        // A status of 3 short-circuits to the completed card, carrying only the category: 2 for
        // fat goals and 1 otherwise, the same rule as getGoalType.
        if (goalData.targetStatus == 3) {
            return TargetModuleBean(
                GoalModuleType.WeightGoalComplete,
                goalType = if (goalData.targetType == TargetRecordType.LostFat.type || goalData.targetType == TargetRecordType.IncreaseFat.type) 2 else 1
            )
        }
        // Non-numeric start or target strings become 0f, which later shows as "--" in the tips and
        // can make the progress span zero.
        val targetInitValue = if (goalData.targetInitValue.isNumber()) {
            goalData.targetInitValue.toFloat()
        } else 0f

        val targetValue = if (goalData.targetValue.isNumber()) goalData.targetValue.toFloat()
        else 0f

        // The goal's set time is divided by 1000 so it can be compared with the measurement
        // timeStamp, which this object treats as seconds (judgeGoalIsComplete multiplies it back
        // by 1000).
        val startTimestamp = goalData.targetSetTimestamp / 1000
        // This default stays in place for KeepWeight targets and for any unrecognised targetType.
        var type = GoalModuleType.KeepWeight

        var percent: Int
        var weight: Float? = null
        var bottomTips: String? = null
        var topTips: String? = null
        if (goalData.targetType == TargetRecordType.LostWeight.type) {
            type = GoalModuleType.WeightGoalOngoingWithLost
            // Progress counts only for a measurement taken after the goal was set and strictly
            // below the start weight. With start 80, target 70 and current 78, calGoalPercent
            // runs; with current 81, or a measurement from before the goal, the result is 0. A
            // null weight is read as 0f.
            percent =
                if ((currentData.timeStamp ?: 0L) > startTimestamp && !((currentData.weight
                        ?: 0f) >= targetInitValue)
                ) {
                    calGoalPercent(
                        currentData.weight ?: 0f,
                        targetInitValue,
                        targetValue,
                        currentData.displayModuleType,
                        unit
                    )
                } else 0
            weight = currentData.weight
            // A start or target value of 0f, including an unparseable one, shows "--" instead of a
            // formatted weight.
            bottomTips = if (targetInitValue != 0f) {
                unit.getRealWeight(targetInitValue, 0, 1)
            } else "--"
            topTips = if (targetValue != 0f) {
                unit.getRealWeight(targetValue, 0, 1)
            } else "--"
        } else if (goalData.targetType == TargetRecordType.IncreaseWeight.type) {
            type = GoalModuleType.WeightGoalOngoingWithIncrease
            // Mirror of the loss case: the measurement must be strictly above the start weight
            // before any progress is computed.
            percent =
                if ((currentData.timeStamp ?: 0L) > startTimestamp && !((currentData.weight
                        ?: 0f) <= targetInitValue)
                ) {
                    calGoalPercent(
                        currentData.weight ?: 0f,
                        targetInitValue,
                        targetValue,
                        currentData.displayModuleType,
                        unit
                    )
                } else 0
            weight = currentData.weight
            bottomTips = if (targetInitValue != 0f) {
                unit.getRealWeight(targetInitValue, 0, 1)
            } else "--"
            topTips = if (targetValue != 0f) {
                unit.getRealWeight(targetValue, 0, 1)
            } else "--"
        } else if (goalData.targetType == TargetRecordType.KeepWeight.type) {
            // Maintenance goals show the weight and both bounds but never a progress value, and
            // the card type stays KeepWeight.
            percent = 0
            weight = currentData.weight
            bottomTips = if (targetInitValue != 0f) {
                unit.getRealWeight(targetInitValue, 0, 1)
            } else "--"
            topTips = if (targetValue != 0f) {
                unit.getRealWeight(targetValue, 0, 1)
            } else "--"
        } else percent = 0

        // The weight bean always carries category 1, and it passes the caller's unit through so
        // the card formats in that unit.
        return TargetModuleBean(
            type,
            weight,
            bottomTips,
            topTips,
            unit,
            1,
            percent.toFloat())
    }

    /**
     * Builds the fat-goal card. Unlike the weight version, the measurement may be null, in which
     * case progress is 0 and the shown body fat is 0f.
     */
    fun getFatTargetModuleBean(
        currentData: CompositionScaleMeasureData?,
        goalData: CompositionScaleGoalData
    ): TargetModuleBean {
        if (goalData.targetStatus == 3) {
            return TargetModuleBean(
                GoalModuleType.WeightGoalComplete,
                goalType = if (goalData.targetType == TargetRecordType.LostFat.type || goalData.targetType == TargetRecordType.IncreaseFat.type) 2 else 1
            )
        }

        val targetInitValue = if (goalData.targetInitValue.isNumber()) {
            goalData.targetInitValue.toFloat()
        } else 0f

        val targetValue = if (goalData.targetValue.isNumber()) goalData.targetValue.toFloat()
        else 0f

        val startTimestamp = goalData.targetSetTimestamp / 1000
        var type = GoalModuleType.KeepWeight

        var percent: Int
        var bodyfat: Float? = null
        var bottomTips: String? = null
        var topTips: String? = null
        var goalType = 1
        if (goalData.targetType == TargetRecordType.LostFat.type) {
            type = GoalModuleType.FatGoalOngoingWithLost
            goalType = 2
            percent =
                if (currentData != null && (currentData.timeStamp
                        ?: 0L) > startTimestamp && !((currentData.bodyfat
                        ?: 0f) >= targetInitValue)
                ) {
                    // Unit 0 sends calGoalPercent down its raw-value branch, so body-fat
                    // percentages are compared without weight-unit conversion.
                    calGoalPercent(
                        currentData.bodyfat ?: 0f,
                        targetInitValue,
                        targetValue,
                        currentData.displayModuleType,
                        0
                    )
                } else 0
            bodyfat = currentData?.bodyfat ?: 0f
            bottomTips = if (targetInitValue != 0f) {
                // Fat bounds are shown with Float.toString, for example 25f becomes "25.0", rather
                // than through the weight formatter.
                targetInitValue.toString()
            } else "--"
            topTips = if (targetValue != 0f) {
                targetValue.toString()
            } else "--"
        } else if (goalData.targetType == TargetRecordType.IncreaseFat.type) {
            type = GoalModuleType.FatGoalOngoingWithIncrease
            goalType = 2
            percent =
                if (currentData != null && (currentData.timeStamp
                        ?: 0L) > startTimestamp && !((currentData.bodyfat
                        ?: 0f) <= targetInitValue)
                ) {
                    calGoalPercent(
                        currentData.bodyfat ?: 0f,
                        targetInitValue,
                        targetValue,
                        currentData.displayModuleType,
                        0
                    )
                } else 0
            bodyfat = currentData?.bodyfat ?: 0f
            bottomTips = if (targetInitValue != 0f) {
                targetInitValue.toString()
            } else "--"
            topTips = if (targetValue != 0f) {
                targetValue.toString()
            } else "--"
        } else percent = 0

        // For target types other than LostFat and IncreaseFat, this returns the KeepWeight type
        // with null body fat, category 1 and 0 progress.
        return TargetModuleBean(
            type,
            bodyfat,
            bottomTips,
            topTips,
            0,
            goalType,
            percent.toFloat())
    }

    /**
     * Returns null when the goal is already marked complete (status 3) or when the DAO query
     * returns no record. Otherwise it reports the achieved value, the start value and the time
     * achieved in milliseconds, falling back to the current time if the record has no timestamp.
     */
    fun judgeGoalIsComplete(goalData: CompositionScaleGoalData, unit: Int): CompleteGoalBean? {
        if (goalData.targetStatus == 3) {
            return null
        }

        val userId = goalData.userId
        val startTimestamp = goalData.targetSetTimestamp / 1000
        val targetInitValue = if (goalData.targetInitValue.isNumber()) {
            goalData.targetInitValue.toFloat()
        } else 0f
        if (goalData.targetType == TargetRecordType.LostWeight.type) {
            // The goal's start time in seconds and its target value go to a type-specific query.
            // Only the returned record is used, and its weight or bodyfat field is chosen to match
            // the goal type.
            val data =
                AppDataBase.getInstance().cSMDao().queryFirstLostWeightAchieveDataByUserId(
                    userId,
                    startTimestamp,
                    goalData.targetValue.toFloat()
                )
            if (data != null) {
                return CompleteGoalBean(
                    data.weight ?: 0f,
                    targetInitValue,
                    data.timeStamp?.times(1000) ?: System.currentTimeMillis(),
                    goalData
                )
            }
        } else if (goalData.targetType == TargetRecordType.IncreaseWeight.type) {
            val data =
                AppDataBase.getInstance().cSMDao().queryFirstIncreaseWeightAchieveDataByUserId(
                    userId,
                    startTimestamp,
                    goalData.targetValue.toFloat()
                )
            if (data != null) {
                return CompleteGoalBean(
                    data.weight ?: 0f,
                    targetInitValue,
                    data.timeStamp?.times(1000) ?: System.currentTimeMillis(),
                    goalData
                )
            }
        } else if (goalData.targetType == TargetRecordType.LostFat.type) {
            val data =
                AppDataBase.getInstance().cSMDao().queryFirstLostFatAchieveDataByUserId(
                    userId,
                    startTimestamp,
                    goalData.targetValue.toFloat()
                )
            if (data != null) {
                return CompleteGoalBean(
                    data.bodyfat ?: 0f,
                    targetInitValue,
                    data.timeStamp?.times(1000) ?: System.currentTimeMillis(),
                    goalData
                )
            }
        } else if (goalData.targetType == TargetRecordType.IncreaseFat.type) {
            val data =
                AppDataBase.getInstance().cSMDao().queryFirstIncreaseFatAchieveDataByUserId(
                    userId,
                    startTimestamp,
                    goalData.targetValue.toFloat()
                )
            if (data != null) {
                return CompleteGoalBean(
                    data.bodyfat ?: 0f,
                    targetInitValue,
                    data.timeStamp?.times(1000) ?: System.currentTimeMillis(),
                    goalData
                )
            }
        }
        return null
    }

    // 计算从初始值到目标值的完成百分比，最大为99
    fun calGoalPercent(
        current: Float,
        initWeight: Float,
        goalWeight: Float,
        moduleType: Int,
        unit: Int
    ): Int {
        // Unit 0 compares the raw floats. Each value goes through toString into BigDecimal so the
        // subtraction works on the decimal text, not on binary float error. With start 80, goal 70
        // and current 77.5, the result is |77.5 − 80| × 100 / |70 − 80| = 250 / 10 = 25.
        if (unit == 0) {
            val total = (BigDecimal(goalWeight.toString()) - BigDecimal(initWeight.toString())).abs()
            // A zero span, where start equals goal or both failed to parse, returns 0 instead of
            // dividing by zero.
            if (total.toFloat() == 0f) return 0
            // The result is rounded down and capped at 99, so this method never reports 100 even
            // past the target. Distances are absolute, so it does not check direction.
            return (((BigDecimal(current.toString()) - BigDecimal(initWeight.toString())).abs()) * BigDecimal(100.0))
                .divide(total, 0, RoundingMode.DOWN).toInt()
                .coerceAtMost(99)
        } else {
            // Unit 3 is formatted as unit 2 before the values are compared.
            val tempUnit: Int = if (unit == 3) {
                2
            } else unit

            // Only the current value is formatted with the measurement's module type; the start
            // and goal are formatted with 0, as in the tips.
            val currentStr =
                tempUnit.getRealWeight(current, moduleType, 1)
            val initWeightStr = tempUnit.getRealWeight(initWeight, 0, 1)
            val goalWeightStr = tempUnit.getRealWeight(goalWeight, 0, 1)

            // The percentage is computed from the formatted strings, not from the raw floats. If
            // any of the three is not numeric, the result is 0.
            if (currentStr.isNumber() && initWeightStr.isNumber() && goalWeightStr.isNumber()) {
                val total =
                    (BigDecimal(goalWeightStr) - BigDecimal(initWeightStr)).abs()
                if (total.toFloat() == 0f) return 0
                return (((BigDecimal(currentStr) - BigDecimal(initWeightStr)).abs()) * BigDecimal(100.0))
                    .divide(total, 0, RoundingMode.DOWN).toInt()
                    .coerceAtMost(99)
            } else return 0
        }
    }

    // 获取目标完成弹窗的文字提示
    fun getGoalTips(context: Context?, goalType: Int): String {
        // A null context gives an empty string, and so does a type that is none of the four weight
        // or fat goals.
        if (context == null) return ""
        var toast = ""
        // Here goalType is compared against TargetRecordType values directly, not against the 1 or
        // 2 category that getGoalType returns.
        if (goalType == TargetRecordType.LostWeight.type) {
            toast = context.getString(R.string.key_goal_achieved_tips1)
        } else if (goalType == TargetRecordType.IncreaseWeight.type) {
            toast = context.getString(R.string.key_goal_achieved_tips2)
        } else if (goalType == TargetRecordType.LostFat.type) {
            toast = context.getString(R.string.key_reducebodyfat_popcontents)
        } else if (goalType == TargetRecordType.IncreaseFat.type) {
            toast = context.getString(R.string.key_increasebodyfat_popcontents)
        }
        return toast
    }

    /**
     * Collapses a TargetRecordType value into a category: 2 for either fat goal, 1 for everything
     * else, including unknown values.
     */
    fun getGoalType(goalType: Int): Int {
        return if (goalType == TargetRecordType.LostFat.type || goalType == TargetRecordType.IncreaseFat.type) {
            2
        } else 1
    }
}
