/*
 * Maps a four-level health state to a colour scheme and goal tips for gradient UI elements. Each
 * constant supplies border and background gradients, either as colour resource id pairs or as
 * resolved colour ints, plus a solid text colour and tip strings chosen per weight or fat goal.
 * The companion turns a state position into a constant, so a caller goes from a state to
 * getGradientByStatePosition and then reads the colours. The resource-id and IntArray variants
 * hold the same colours and must be edited together.
 */
package com.tormenix.common.refactor.enums

import android.content.Context
import androidx.core.content.ContextCompat
import com.tormenix.common.R
import com.tormenix.common.refactor.strategy.healthIndicator.HealthIndicatorStrategy
import com.tormenix.module.base.getString
import com.tormenix.module.enums.TargetRecordType

enum class GradientType {

    BLUE, GREEN, YELLOW, RED;

    //边框颜色渐变部分
    fun getBorderGradient(): Pair<Int, Int> {
        // Returns resource ids, not colours, as (start, end); callers must resolve them, unlike
        // getBorderGradientToIntArray, which holds the same pairs already resolved.
        return when (this) {
            BLUE -> R.color.color_e5f7fe to R.color.color_00b6fb
            GREEN -> R.color.color_e5f6ee to R.color.color_8017d00c
            YELLOW -> R.color.color_fff5d9 to R.color.color_ffbd00
            RED -> R.color.color_feeeef to R.color.color_f65161
        }
    }

    //背景渐变部分
    fun getBgGradient(): Pair<Int, Int> {
        // Each background starts at color_white and ends at the first colour of the matching
        // border gradient, e.g. BLUE runs from color_white to color_e5f7fe.
        return when (this) {
            BLUE -> R.color.color_white to R.color.color_e5f7fe
            GREEN -> R.color.color_white to R.color.color_e5f6ee
            YELLOW -> R.color.color_white to R.color.color_fff5d9
            RED -> R.color.color_white to R.color.color_feeeef
        }
    }

    // 边框颜色渐变部分
    fun getBorderGradientToIntArray(context: Context): IntArray {
        // Resolves the same pairs as getBorderGradient through toColor, so a change to either
        // table must be mirrored in the other.
        return when (this) {
            BLUE->intArrayOf(R.color.color_e5f7fe.toColor(context), R.color.color_00b6fb.toColor(context))
            GREEN->intArrayOf(R.color.color_e5f6ee.toColor(context), R.color.color_8017d00c.toColor(context))
            YELLOW->intArrayOf(R.color.color_fff5d9.toColor(context), R.color.color_ffbd00.toColor(context))
            RED->intArrayOf(R.color.color_feeeef.toColor(context), R.color.color_f65161.toColor(context))
        }
    }

    // 背景渐变部分
    fun getBgGradientToIntArray(context: Context): IntArray {
        return when (this) {
            BLUE ->
                intArrayOf(R.color.color_white.toColor(context), R.color.color_e5f7fe.toColor(context))
            GREEN ->
                intArrayOf(R.color.color_white.toColor(context), R.color.color_e5f6ee.toColor(context))
            YELLOW ->
                intArrayOf(R.color.color_white.toColor(context), R.color.color_fff5d9.toColor(context))
            RED ->
                intArrayOf(R.color.color_white.toColor(context), R.color.color_feeeef.toColor(context))
        }
    }

    //渐变字体颜色
    fun getTextColor(context: Context): Int {
        // A single resolved colour rather than a gradient; for YELLOW and RED it is the same
        // resource as the end of the border gradient.
        return when (this) {
            BLUE -> R.color.color_00b3f6.toColor(context)
            GREEN -> R.color.color_17d00c.toColor(context)
            YELLOW -> R.color.color_ffbd00.toColor(context)
            RED -> R.color.color_f65161.toColor(context)
        }
    }

    //目标提示标题
    fun getGoalTipsText(goal: TargetRecordType): String {
        // BLUE gives no tip for any goal; GREEN, YELLOW and RED pick the tips1, tips2 and tips3
        // strings, e.g. YELLOW with LostFat yields key_goal_lose_fat_tips2, and a goal other than
        // the four weight and fat ones yields an empty string.
        return when (this) {
            //hold
            BLUE -> ""
            GREEN -> when (goal) {
                TargetRecordType.LostWeight -> getString(R.string.key_goal_lose_weight_tips1)
                TargetRecordType.IncreaseWeight -> getString(R.string.key_goal_gain_weight_tips1)
                TargetRecordType.LostFat -> getString(R.string.key_goal_lose_fat_tips1)
                TargetRecordType.IncreaseFat -> getString(R.string.key_goal_gain_fat_tips1)
                else -> ""
            }

            YELLOW -> when (goal) {
                TargetRecordType.LostWeight -> getString(R.string.key_goal_lose_weight_tips2)
                TargetRecordType.IncreaseWeight -> getString(R.string.key_goal_gain_weight_tips2)
                TargetRecordType.LostFat -> getString(R.string.key_goal_lose_fat_tips2)
                TargetRecordType.IncreaseFat -> getString(R.string.key_goal_gain_fat_tips2)
                else -> ""
            }

            RED -> when (goal) {
                TargetRecordType.LostWeight -> getString(R.string.key_goal_lose_weight_tips3)
                TargetRecordType.IncreaseWeight -> getString(R.string.key_goal_gain_weight_tips3)
                TargetRecordType.LostFat -> getString(R.string.key_goal_lose_fat_tips3)
                TargetRecordType.IncreaseFat -> getString(R.string.key_goal_gain_fat_tips3)
                else -> ""
            }

        }
    }

    //目标提示报告 N周减肥
    fun getGoalDaysTipsText(): String {
        // Only GREEN and RED have a text, and it does not depend on any goal.
        return when (this) {
            //hold
            BLUE, YELLOW -> ""
            GREEN -> getString(R.string.key_goal_week_losegain1)
            RED -> getString(R.string.key_goal_week_losegain2)
        }
    }

    //颜色资源转颜色值
    private fun Int.toColor(context: Context): Int = ContextCompat.getColor(context, this)


    companion object {

        //通过状态去拿枚举
        fun getGradientByStatePosition(statePosition: Int): GradientType {
            // Positions 0 to 3 map in declaration order; any other value, negative included, falls
            // back to BLUE, so position 7 gives BLUE.
            return when (statePosition) {
                0 -> BLUE
                1 -> GREEN
                2 -> YELLOW
                3 -> RED
                else -> BLUE
            }
        }

        /**
         * 拿到渐变枚举之后，拿到渐变枚举的颜色 --合二为一
         */
        fun getTextColorByStatePosition(context: Context, statePosition: Int): Int {
            // Does not go through this enum: it asks the Bmi indicator strategy for the colour of
            // the given state position, so the result follows that strategy's colour table.
            return HealthIndicatorStrategy.mInstance.getIndicatorStrategy(VariousType.Bmi)
                .getColor(context, statePosition)
        }

    }

}
