/*
 * Draws weight goal lines on a line chart's right axis from the user's most recent weight-type
 * goal in the composition-scale goal DAO, and supplies default y-axis bounds. An ordinary goal
 * gets one line marking its target. A keep-weight goal also gets a second line marking its initial
 * value, whose label is anchored on the right while the target's label sits on the left. Each line
 * is clamped into the axis range as it stands at call time and styled with the current skin's dark
 * color.
 */
package com.tormenix.common.strategy.bodyIndex.impl.cs

import android.graphics.BitmapFactory

import androidx.core.content.ContextCompat

import com.tormenix.common.R
import com.tormenix.common.chartlib.charts.LineChart
import com.tormenix.common.chartlib.components.LimitLine
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.common.strategy.bodyIndex.impl.baseIndex.WeightUnitStrategy
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.CompositionScaleGoalData
import com.tormenix.database.daoEntity.User
import com.tormenix.module.enums.TargetRecordType

class CompositionWeightStrategy(userInfo: User) : WeightUnitStrategy(userInfo) {


    override fun calculateLimitLine(chart: LineChart) {
        super.calculateLimitLine(chart)
        val compositionScaleGoalData: CompositionScaleGoalData? = AppDataBase.getInstance().cSGDao().queryRecentlyWeightTypeGoal(userInfo.id)
        compositionScaleGoalData?.let {
            // Both branches draw the target line with a left label; only keep-weight goals add the
            // initial-value line.
            if (!TargetRecordType.isKeepWeight(it.targetType)) {
                val fl = it.targetValue.toFloatOrNull()
                if (fl != null)
                    addLimitLine(chart, fl)
            } else {
                val fl1 = it.targetValue.toFloatOrNull()
                if (fl1 != null)
                    addLimitLine(chart, fl1)

                // Unparseable target or initial text is skipped independently, so either line can
                // appear alone.
                val fl2 = it.targetInitValue.toFloatOrNull()
                if (fl2 != null)
                    addLimitLine(chart, fl2, false)
            }

        }
    }

    private fun addLimitLine(chart: LineChart,
                             goalValue: Float,
                             isLeft: Boolean = true) {       //只用在“保持体重”
        val limit = yAxisEntryValueConvert(goalValue)           //取出目标值
        val axisRight = chart.axisRight         //右侧坐标轴
        // Example: axis 50..54 and target 56 draw the line at 54 but label it 56, since the label
        // uses the unclamped limit.
        val validLimit = if (limit >= axisRight.mAxisMaximum) {
            axisRight.mAxisMaximum  //坐标轴最大值
        } else {
            limit
        }

        val value = if (limit < axisRight.mAxisMinimum) {
            axisRight.mAxisMinimum  //坐标轴最小值
        } else {
            validLimit
        }
        val maxMinSpan = axisRight.mAxisMaximum - axisRight.mAxisMinimum
        var position = if (isLeft) LimitLine.LimitLabelPosition.LEFT_TOP else LimitLine.LimitLabelPosition.RIGHT_TOP
        // The label moves to the bottom corner when the line sits in the top 8 percent of the
        // span; for 50..54 that means above 53.68.
        if (value > axisRight.mAxisMinimum + maxMinSpan * 0.92) {
            position = if (isLeft) LimitLine.LimitLabelPosition.LEFT_BOTTOM else LimitLine.LimitLabelPosition.RIGHT_BOTTOM
        }

        val goalLine = LimitLine(value)
        val label = yAxisValueFormatter(limit)
        goalLine.label = label + valueUnitDisplayStyle()
        goalLine.bitmap = BitmapFactory.decodeResource(chart.context.resources, R.mipmap.icon_goal_line)
        goalLine.bitmapBg = BitmapFactory.decodeResource(chart.context.resources, R.mipmap.limit_line_bg)
        goalLine.bitmapColorFilter = ContextCompat.getColor(chart.context, SkinStrategy.mInstance!!.currentDarkColor)
        goalLine.space = 2.0f
        goalLine.lineWidth = 1F
        goalLine.xOffset = 5F
        goalLine.yOffset = 5F
        goalLine.textSize = 14F
        goalLine.labelPosition = position
        val color = ContextCompat.getColor(chart.context, SkinStrategy.mInstance!!.currentDarkColor)
        goalLine.textColor = color
        goalLine.lineColor = color
        goalLine.enableDashedLine(8F, 8F, 0f)
        axisRight.setDrawLimitLinesBehindData(false)
        axisRight.addLimitLine(goalLine)
    }

    override fun defaultYAxisMaxAndMinValue(): Pair<Float, Float> {
        // Measure users get bounds built from 50 and 54, others from 5 and 9, each run through
        // yAxisEntryValueConvert.
        return if (userInfo.isMeasureUser()) {
            Pair(yAxisEntryValueConvert(50f), yAxisEntryValueConvert(54f))
        } else {
            Pair(yAxisEntryValueConvert(5f), yAxisEntryValueConvert(9f))
        }
    }
}
