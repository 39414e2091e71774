/*
 * Draws the user's weight goal as a dashed limit line on a chart's right axis, and sets the
 * default y-axis pair. calculateLimitLine runs the parent's version first, then reads a goal from
 * the database: the latest weight target record when the new-version flag is set, otherwise the
 * present goal record. addLimitLine clamps each goal into the axis range, picks a label corner and
 * adds the styled line. It reads the axis maximum and minimum, so the chart's axis range must
 * already be set before calculateLimitLine runs.
 */
package com.tormenix.common.strategy.bodyIndex.impl.specificIndex

import android.graphics.BitmapFactory

import androidx.core.content.ContextCompat

import com.tormenix.common.R
import com.tormenix.common.chartlib.charts.LineChart
import com.tormenix.common.chartlib.components.LimitLine
import com.tormenix.common.refactor.manager.BodyFatScaleVersionDecideManager
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.common.strategy.bodyIndex.impl.baseIndex.WeightUnitStrategy
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User
import com.tormenix.module.enums.TargetRecordType

class WeightStrategy(userInfo: User) : WeightUnitStrategy(userInfo) {

    override fun calculateLimitLine(chart: LineChart) {
        super.calculateLimitLine(chart)
        // The two branches read different tables, and only the target-record branch can add two
        // lines.
        if (BodyFatScaleVersionDecideManager.curIsNewVersion) {
            val data = AppDataBase.getInstance().targetRecordDao().queryRecentlyWeightTypeGoal(userInfo.id)
            data?.let {
                if (!TargetRecordType.isKeepWeight(it.targetType)) {
                    addLimitLine(chart, it.targetValue.toFloat())
                } else {
                    // A keep-weight goal gets two lines: the upper one labelled at a left corner
                    // and the lower one at a right corner.
                    addLimitLine(chart, it.keepWeightUpperLimitValue.toFloat())
                    addLimitLine(chart, it.keepWeightLowerLimitValue.toFloat(), false)
                }
            }
        } else {
            // With no present goal stored, the method returns after the parent's call and adds no
            // line.
            val goalRecord =
                AppDataBase.getInstance()
                    .goalRecord().queryWeightPresentGoal(userInfo.id) ?: return

            addLimitLine(chart, goalRecord.goalValue)
        }
    }

    private fun addLimitLine(chart: LineChart, goalValue: Float, isLeft: Boolean = true) {
        // The goal goes through the same conversion as the chart entries, so it can be compared
        // with the axis bounds.
        val yLimitValue = yAxisEntryValueConvert(goalValue)
        val rightAxis = chart.axisRight
        val axisMax = rightAxis.mAxisMaximum
        val axisMin = rightAxis.mAxisMinimum

        // Keep the line inside the visible axis range
        var limitValue = if (yLimitValue >= axisMax) axisMax else yLimitValue
        // Example: on an axis of 50 to 60, a goal of 65 is drawn at 60 and a goal of 45 at 50.
        if (yLimitValue < axisMin) limitValue = axisMin


        val remainingSpace = axisMax - axisMin
        val limitLinePosition =
            if (isLeft) LimitLine.LimitLabelPosition.LEFT_TOP else LimitLine.LimitLabelPosition.RIGHT_TOP
        val finalLimitLabelPosition =
            if (axisMin + remainingSpace * 0.92 < limitValue) {
                if (isLeft) LimitLine.LimitLabelPosition.LEFT_BOTTOM else LimitLine.LimitLabelPosition.RIGHT_BOTTOM
            } else {
                limitLinePosition
            }


        val goalLimitLine = LimitLine(limitValue).apply {
            // The label uses the unclamped value, so a line pinned to an axis edge still shows the
            // real goal.
            label = yAxisValueFormatter(yLimitValue) + valueUnitDisplayStyle()
            bitmap = BitmapFactory.decodeResource(chart.context.resources, R.mipmap.icon_goal_line)
            bitmapBg =
                BitmapFactory.decodeResource(chart.context.resources, R.mipmap.limit_line_bg)
            bitmapColorFilter =
                ContextCompat.getColor(chart.context, SkinStrategy.mInstance!!.currentDarkColor)
            space = 2f
            lineWidth = 1f
            xOffset = 5f
            yOffset = 5f
            textSize = 14F
            labelPosition = finalLimitLabelPosition
            // The skin's dark colour is applied to both the label text and the dashed line.
            ContextCompat.getColor(chart.context, SkinStrategy.mInstance!!.currentDarkColor)
                .let {
                    textColor = it
                    lineColor = it
                    enableDashedLine(8F, 8F, 0F)
                }
        }
        // Limit lines are drawn over the data series.
        rightAxis.setDrawLimitLinesBehindData(false)
        rightAxis.addLimitLine(goalLimitLine)
    }

    override fun defaultYAxisMaxAndMinValue(): Pair<Float, Float> {
        // Measure users default to 50 and 54, other users to 5 and 9, each converted.
        return if (userInfo.isMeasureUser) Pair(
            yAxisEntryValueConvert(50f),
            yAxisEntryValueConvert(54f)
        ) else Pair(yAxisEntryValueConvert(5f), yAxisEntryValueConvert(9f))
    }
}
