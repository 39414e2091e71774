/*
 * Turns a stored goal record into the text, percentages and dates that a goal screen shows, for
 * weight-gain, weight-loss, weight-maintenance and body-fat goals. The two page builders,
 * toPageCommonData and toCommonData, fetch a module bean from targetModuleFunction and strip
 * stone/pound unit suffixes from it. They then assemble GoalManagerPageCommonData from private
 * helpers for the title, goal progress, time progress and countdown text. toMilestoneViewData
 * builds a milestone view model separately. All three builders read the shared selectedUser for
 * its weight unit, and the two page builders also read targetModuleFunction, so both lateinit
 * fields must be assigned before those calls.
 */
package com.tormenix.bodyscale.utils

import com.blankj.utilcode.util.Utils
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.refactor.function.TargetModuleFunction
import com.tormenix.bodyscale.refactor.ui.adapter.goal.GoalManagerPageCommonData
import com.tormenix.bodyscale.refactor.ui.bean.TargetModuleBean
import com.tormenix.bodyscale.refactor.ui.view.TargetModuleType
import com.tormenix.bodyscale.refactor.ui.view.TargetModuleType.Companion.isKeepWeight
import com.tormenix.bodyscale.refactor.ui.view.TargetModuleType.Companion.isKeepWeightBeyondOrUnder
import com.tormenix.bodyscale.refactor.ui.view.TargetModuleType.Companion.isWeightGoalOngoing
import com.tormenix.common.utils.getRealWeight
import com.tormenix.common.view.MilestoneViewData
import com.tormenix.database.daoEntity.BodyScale
import com.tormenix.database.daoEntity.TargetRecordData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.base.getString
import com.tormenix.module.enums.CirqueType
import com.tormenix.module.enums.TargetRecordType
import com.tormenix.module.enums.WeightUnit
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.BigDecimalUtil
import com.tormenix.module.utils.TimeUtilsKt
import java.util.Calendar
import java.util.Date
import kotlin.math.max

object BodyScaleTargetGoalUtil {
    /**
     * Truncates an epoch-millisecond timestamp to 00:00:00.000 of the same day in the device's
     * default time zone, so that two timestamps on the same calendar day compare equal; e.g. 18:45
     * on some day becomes that day's midnight.
     */
    fun setHMSToZero(ts: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.time = Date(ts)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * Delegates to BigDecimalUtil.getPercentageToZero with zero decimal places and keeps its
     * second string unchanged. A negative first value is replaced by "0", so callers never receive
     * a negative progress number. The first string must parse as a Float.
     */
    private fun getTargetPercentage(dividend: Float, divisor: Float): Pair<String, String> {
        val result = BigDecimalUtil.getPercentageToZero(dividend, divisor, finalScale = 0)
        if (result.first.toFloat() < 0) {
            return "0" to result.second
        }
        return result
    }

    /**
     * Current user whose weightUnit drives every unit conversion and st:lb check below; as a
     * lateinit, reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var selectedUser: User

    /**
     * Gives elapsed-time progress for goals that have a duration: the first value is the number
     * from getTargetPercentage, and the second and third are the formatted start and end dates.
     * The page builders pass the result straight into the page data, so a null there leaves the
     * page without a time axis.
     */
    fun TargetRecordData.getTimeProcessTripleByTargetType(): Triple<Float, String, String>? {
        if (targetPersistentTime > 0) {
            // Both ends are cut to midnight so progress moves in whole days. E.g. with a 10-day
            // duration set three calendar days ago, the dividend is 3 days of milliseconds against
            // 10 days, whatever the hour.
            val begin = setHMSToZero(targetSetTs)
            val now = setHMSToZero(System.currentTimeMillis())
            val timeProcess = getTargetPercentage(
                (now - begin).toFloat(),
                targetPersistentTime.toFloat()
            )
            // The start label uses the truncated begin, while the end label adds the duration to
            // the raw set time rather than its midnight.
            val beginDateStr = TimeUtilsKt.getDataTime(Utils.getApp(), begin)
            val endDateStr =
                TimeUtilsKt.getDataTime(
                    Utils.getApp(),
                    targetSetTs + targetPersistentTime
                )
            return Triple(timeProcess.first.toFloat(), beginDateStr, endDateStr)
        }
        // 自由目标，无时间轴
        return null
    }


    /**
     * Builds the goal-progress triple of a value, a start label and an end label. Maintenance
     * goals get a fixed position instead of a percentage and show their lower and upper limits
     * instead of the initial and target values. Other goals take the first value of progressPair,
     * which is 0 when it is missing or not numeric.
     */
    private fun TargetRecordData.getGoalProcessTripleByTargetType(
        bodyScale: BodyScale?,
        progressPair: Pair<String, String>?
    )
            : Triple<Float, String, String> {
        // Unparsable values fall back to 0 and then show as a 0 start or end label.
        val begin = targetInitValue.toFloatOrNull() ?: 0F
        val end = targetValue.toFloatOrNull() ?: 0F
        return Triple(
            if (TargetRecordType.isKeepWeight(targetType)) {
                // Maintenance position: no measurement gives 0, a weight above the upper limit
                // 100, below the lower limit 0, otherwise 50. The bounds are inclusive; e.g. with
                // limits 60 and 65, a reading of 66 gives 100 and exactly 65 gives 50.
                if (bodyScale == null) {
                    0F
                } else {
                    if (bodyScale.weight > keepWeightUpperLimitValue.toFloat()) {
                        100F
                    } else if (bodyScale.weight < keepWeightLowerLimitValue.toFloat()) {
                        0F
                    } else {
                        50F
                    }
                }
            } else {
                (progressPair?.first?.toFloatOrNull()) ?: 0F
            },
            if (TargetRecordType.isFatGoal(targetType)) {
                "$begin %"
            } else {
                // Fat goals skip this branch and print the raw value with " %", e.g. a start of 25
                // renders as "25.0 %". Weight values are converted with getRealWeight into the
                // user's unit and followed by a space and its display string.
                val data: Pair<Float, Float> =
                    if (TargetRecordType.isKeepWeight(targetType)) {
                        val keepMin = keepWeightLowerLimitValue.toFloatOrNull() ?: 0f
                        val keepMax = keepWeightUpperLimitValue.toFloatOrNull() ?: 0f
                        keepMin to keepMax
                    } else {
                        begin to end
                    }
                val unit = WeightUnit.getUnitDisplayStyle(selectedUser.weightUnit)
                "${
                    getRealWeight(
                        selectedUser.weightUnit,
                        data.first
                    )
                } $unit"
            },
            if (TargetRecordType.isFatGoal(targetType)) {
                "$end %"
            } else {
                // Mirrors the start label but takes the second of the pair, so a maintenance goal
                // ends on its upper limit and other weight goals on targetValue.
                val data: Pair<Float, Float> =
                    if (TargetRecordType.isKeepWeight(targetType)) {
                        val keepMin = keepWeightLowerLimitValue.toFloatOrNull() ?: 0f
                        val keepMax = keepWeightUpperLimitValue.toFloatOrNull() ?: 0f
                        keepMin to keepMax
                    } else {
                        begin to end
                    }
                val unit = WeightUnit.getUnitDisplayStyle(selectedUser.weightUnit)
                "${getRealWeight(selectedUser.weightUnit, data.second)} $unit"
            }
        )
    }

    /**
     * Maps targetType to its localized title; a value that fromInt does not recognise gives an
     * empty title.
     */
    fun TargetRecordData.getTitleByTargetType(): String {
        return when (TargetRecordType.fromInt(targetType)) {
            null -> ""
            TargetRecordType.IncreaseWeight -> getString(R.string.key_gain_weight)
            TargetRecordType.LostWeight -> getString(R.string.key_lose_weight)
            TargetRecordType.KeepWeight -> getString(R.string.key_maintain_weight)
            TargetRecordType.IncreaseFat -> getString(R.string.key_gain_bodyfat)
            TargetRecordType.LostFat -> getString(R.string.key_lose_bodyfat)
        }
    }

    /**
     * 倒计时文字
     * */
    private fun TargetRecordData.getDayOrOverdueText(): Pair<String?, String?>? {
        // Only goals with a duration get text; free goals return null. The result has exactly one
        // non-null side: the day counter while the goal is not overdue, or the overdue text once
        // the end day is at least one day past.
        if (targetPersistentTime > 0L) {
            val end = targetSetTs + targetPersistentTime
            val now = System.currentTimeMillis()
            // Midnights are compared, so a goal ending earlier today is not yet overdue; only past
            // that check is getDaysInterval called with the raw end and now.
            val dayDiff =
                if (setHMSToZero(end) < setHMSToZero(now)) {
                    TimeUtilsKt.getDaysInterval(end, now)
                } else {
                    // 没有过期！
                    0
                }
            // 过期的天数
            val daysInterval =
                if (dayDiff < 1) {
                    // 过期不足一天时不显示
                    null
                } else if (dayDiff == 1) {
                    "$dayDiff ${getString(R.string.key_day)}"
                } else {
                    "$dayDiff ${getString(R.string.key_days)}"
                }
            // 过期文字
            val overdueDayText =
                if (daysInterval.isNullOrEmpty()) {
                    null
                } else {
                    "${getString(R.string.key_overdue)} $daysInterval"
                }
            // 目标创建至今的天数
            val goalCreateTime =
                TimeUtilsKt.getDaysInterval(
                    targetSetTs,
                    System.currentTimeMillis()
                )
            // The counter uses the days since targetSetTs, clamped at 0 by max, formatted into
            // key_day_xx; it is dropped whenever overdue text exists.
            return if (overdueDayText.isNullOrEmpty()) {
                String.format(
                    getString(R.string.key_day_xx),
                    max(0, goalCreateTime)
                )
            } else {
                null
            } to overdueDayText
        }
        return null
    }

    /**
     * Builds page data for a goal and fetches the module bean by cirque type only: the body-fat
     * cirque for fat goals and the weight cirque for all other types.
     */
    fun TargetRecordData.toPageCommonData(
        bodyScale: BodyScale?
    ): GoalManagerPageCommonData {
        // A null bean is logged and the code carries on with null. Every left, center and right
        // value then falls back to "--" with an empty unit, and the maintenance status word falls
        // back to "".
        val targetData = targetModuleFunction.getTargetData(
            selectedUser,
            if (TargetRecordType.isFatGoal(targetType)) {
                CirqueType.BodyFatCirque
            } else {
                CirqueType.WeightCirque
            }
        )
            ?: LogManager.getInstance()
                ?.info("Goal-Setting", "targetModuleFunction.getTargetData() is null, targetType: $targetType")
                .run { null }
        // 去除st lb 单位的 类
        targetData?.removeStLbUnit()

        //左侧进度文案
        val leftGoalStatusMode = when (TargetRecordType.fromInt(targetType)) {
            // Maintenance goals label the left card as the minimum and the right card as the
            // maximum, matching the lower and upper limits used in the progress labels.
            null -> ""
            TargetRecordType.IncreaseWeight -> getString(R.string.key_total_gain)
            TargetRecordType.LostWeight -> getString(R.string.key_total_loss)
            TargetRecordType.KeepWeight -> getString(R.string.key_min)
            TargetRecordType.IncreaseFat -> getString(R.string.key_total_gain)
            TargetRecordType.LostFat -> getString(R.string.key_total_loss)
        }

        //进度文案
        val centerGoalStatusMode = if (TargetRecordType.isKeepWeight(targetType)) {
            //长的那个卡片（维持目标那个进度卡）
            val moduleType = targetData?.targetModuleType
            // The status word follows the bean's module type (held, above or below the range); any
            // other type, or a missing bean, gives an empty word.
            when (moduleType) {
                TargetModuleType.KeepWeight -> getString(R.string.key_sustained)
                TargetModuleType.KeepWeightWithBeyond -> getString(R.string.key_beyond)
                TargetModuleType.KeepWeightWithUnder -> getString(R.string.key_below)
                else -> ""
            }
        } else {
            getString(R.string.key_progress)
        }
        //右侧卡片文案
        val rightGoalStatusMode = if (TargetRecordType.isKeepWeight(targetType)) {
            getString(R.string.key_max)
        } else {
            getString(R.string.key_goal)
        }
        //维持天数：5 day
        val keepDay =
            if (TargetRecordType.isKeepWeight(targetType)) {
                // The kept-days count comes from targetModuleFunction for the goal's set time and
                // is null for every non-maintenance goal.
                targetModuleFunction.getWeightKeepDays(targetSetTs)
            } else {
                null
            }
        //右侧小标签
        val rightGoalStatusText =
            if (TargetRecordType.isKeepWeight(targetType)) {
                // Only a maintenance goal with a measurement gets a current-weight tag; unlike the
                // progress labels, no space separates the value and the unit here.
                if (bodyScale != null) {
                    val unit: String = WeightUnit.getUnitDisplayStyle(selectedUser.weightUnit)
                    "${getRealWeight(selectedUser.weightUnit, bodyScale.weight)}$unit"
                } else {
                    null
                }
            } else {
                null
            }
        // dayOrOverdueText turns a missing counter into "", so only the overdue text stays
        // nullable; timeProcessTriple stays null for free goals.
        return GoalManagerPageCommonData(
            targetType = targetType,
            titleString = getTitleByTargetType(),
            goalProcessTriple = getGoalProcessTripleByTargetType(
                bodyScale,
                targetData?.centerPair
            ),
            timeProcessTriple = getTimeProcessTripleByTargetType(),
            dayOrOverdueText = getDayOrOverdueText()?.let { (it.first ?: "") to it.second },
            leftTriple = Triple(
                targetData?.leftPair?.first ?: "--",
                targetData?.leftPair?.second ?: "",
                leftGoalStatusMode
            ),
            centerTriple = Triple(
                targetData?.centerPair?.first ?: "--",
                targetData?.centerPair?.second ?: "",
                centerGoalStatusMode
            ),
            rightTriple = Triple(
                targetData?.rightPair?.first ?: "--",
                targetData?.rightPair?.second
                    ?: "",
                rightGoalStatusMode
            ),
            keepDays = " $keepDay ",
            keepDaysUnit = if (keepDay == null) {
                ""
            } else {
                // The singular unit is used for 0 or 1 day and the plural above 1; e.g. 1 gives
                // key_day and 5 gives key_days.
                getString(
                    if ((keepDay ?: 0) > 1) {
                        R.string.key_days
                    } else {
                        R.string.key_day
                    }
                ) ?: ""
            },
            currentWeight = rightGoalStatusText,
        )

    }

    /**
     * When the user weighs in stone/pound, empties the unit half of the bean's pairs in place and
     * keeps the values. Left and right are cleared for ongoing weight goals and maintenance, and
     * center for above- or below-range maintenance. It must run before the pairs are read into
     * page data, as both page builders do.
     */
    private fun TargetModuleBean.removeStLbUnit() {
        if (selectedUser.weightUnit == WeightUnit.StLb.unit) {
            if (targetModuleType.isWeightGoalOngoing() || targetModuleType.isKeepWeight()
            ) {
                this.leftPair = (this.leftPair?.first ?: "") to ""
                this.rightPair = (this.rightPair?.first ?: "") to ""
            }
            if (targetModuleType.isKeepWeightBeyondOrUnder()) {
                this.centerPair = (this.centerPair?.first ?: "") to ""
            }
        }
    }

    /**
     * Initial and target values are parsed from their strings, with 0 when empty. The current
     * value is the measured weight, or else the initial value, and the unit comes from
     * selectedUser. The completed tip formats the milestone stage number into key_milestones5.
     */
    fun TargetRecordData.toMilestoneViewData(
        bodyScale: BodyScale?
    ): MilestoneViewData {
        val twoButtonData = MilestoneViewData(
            initValue = if (!targetInitValue.isNullOrEmpty()) {
                targetInitValue.toFloat()
            } else {
                0f
            },
            currentValue = bodyScale?.weight ?: (targetInitValue.toFloatOrNull() ?: 0f),
            targetValue = if (!targetValue.isNullOrEmpty()) {
                targetValue.toFloat()
            } else {
                0f
            },
            unit = selectedUser.weightUnit,
            completedTip = Utils.getApp().getString(
                R.string.key_milestones5,
                targetMilestoneStage.toString()
            ),
            motivatedTip = getString(R.string.key_step_gaon),
            targetMilestoneStage = targetMilestoneStage
        )
        return twoButtonData
    }

    /**
     * Supplies the bean data and kept-days counts to both page builders; as a lateinit, it must be
     * assigned before either runs.
     */
    lateinit var targetModuleFunction: TargetModuleFunction

    /**
     * Same page assembly as toPageCommonData, except that the bean comes from getTargetData given
     * the measurement and this record rather than a cirque type.
     */
    fun TargetRecordData.toCommonData(
        bodyScale: BodyScale?
    ): GoalManagerPageCommonData {
        // Same null handling as in toPageCommonData: the null is logged, then every card falls
        // back to "--".
        val targetData = targetModuleFunction.getTargetData(
            selectedUser,
            bodyScale,
            this
        )
            ?: LogManager.getInstance()
                ?.info("Goal-Setting", "targetModuleFunction.getTargetData() is null, targetType: $targetType")
                .run { null }
        // 去除st lb 单位的 类
        targetData?.removeStLbUnit()

        //左侧进度文案
        val leftGoalStatusMode = when (TargetRecordType.fromInt(targetType)) {
            null -> ""
            TargetRecordType.IncreaseWeight -> getString(R.string.key_total_gain)
            TargetRecordType.LostWeight -> getString(R.string.key_total_loss)
            TargetRecordType.KeepWeight -> getString(R.string.key_min)
            TargetRecordType.IncreaseFat -> getString(R.string.key_total_gain)
            TargetRecordType.LostFat -> getString(R.string.key_total_loss)
        }

        //进度文案
        val centerGoalStatusMode = if (TargetRecordType.isKeepWeight(targetType)) {
            //长的那个卡片（维持目标那个进度卡）
            val moduleType = targetData?.targetModuleType
            when (moduleType) {
                TargetModuleType.KeepWeight -> getString(R.string.key_sustained)
                TargetModuleType.KeepWeightWithBeyond -> getString(R.string.key_beyond)
                TargetModuleType.KeepWeightWithUnder -> getString(R.string.key_below)
                else -> ""
            }
        } else {
            getString(R.string.key_progress)
        }
        //右侧卡片文案
        val rightGoalStatusMode = if (TargetRecordType.isKeepWeight(targetType)) {
            getString(R.string.key_max)
        } else {
            getString(R.string.key_goal)
        }
        //维持天数：5 day
        val keepDay =
            if (TargetRecordType.isKeepWeight(targetType)) {
                targetModuleFunction.getWeightKeepDays(targetSetTs)
            } else {
                null
            }
        //右侧小标签
        val rightGoalStatusText =
            if (TargetRecordType.isKeepWeight(targetType)) {
                if (bodyScale != null) {
                    val unit: String = WeightUnit.getUnitDisplayStyle(selectedUser.weightUnit)
                    "${getRealWeight(selectedUser.weightUnit, bodyScale.weight)}$unit"
                } else {
                    null
                }
            } else {
                null
            }
        // The field mapping is identical to toPageCommonData; only the source of targetData
        // differs.
        return GoalManagerPageCommonData(
            targetType = targetType,
            titleString = getTitleByTargetType(),
            goalProcessTriple = getGoalProcessTripleByTargetType(
                bodyScale,
                targetData?.centerPair
            ),
            timeProcessTriple = getTimeProcessTripleByTargetType(),
            dayOrOverdueText = getDayOrOverdueText()?.let { (it.first ?: "") to it.second },
            leftTriple = Triple(
                targetData?.leftPair?.first ?: "--",
                targetData?.leftPair?.second ?: "",
                leftGoalStatusMode
            ),
            centerTriple = Triple(
                targetData?.centerPair?.first ?: "--",
                targetData?.centerPair?.second ?: "",
                centerGoalStatusMode
            ),
            rightTriple = Triple(
                targetData?.rightPair?.first ?: "--",
                targetData?.rightPair?.second
                    ?: "",
                rightGoalStatusMode
            ),
            keepDays = " $keepDay ",
            keepDaysUnit = if (keepDay == null) {
                ""
            } else {
                getString(
                    if ((keepDay ?: 0) > 1) {
                        R.string.key_days
                    } else {
                        R.string.key_day
                    }
                ) ?: ""
            },
            currentWeight = rightGoalStatusText
        )

    }
}
