/*
 * Draws a dashed body-fat goal line on a line chart's right axis. The goal comes from the user's
 * most recent body-fat goal in the composition-scale goal DAO. calculateLimitLine runs the
 * inherited step, then parses the goal's text target and hands it to addLimitLine. addLimitLine
 * clamps the value into the axis range as it stands at call time, picks a label corner, styles the
 * line with the skin's dark color and adds it to the axis.
 */
package com.tormenix.common.strategy.bodyIndex.impl.cs

import android.graphics.BitmapFactory

import androidx.core.content.ContextCompat

import com.tormenix.common.R
import com.tormenix.common.chartlib.charts.LineChart
import com.tormenix.common.chartlib.components.LimitLine
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.common.strategy.bodyIndex.impl.baseIndex.OneDecimalStrategy
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User

class CompositionBodyFatStrategy(val userInfo: User) : OneDecimalStrategy() {

    override fun calculateLimitLine(chart: LineChart) {
        super.calculateLimitLine(chart)
        val recentlyBodyFatTypeGoal = AppDataBase.getInstance().cSGDao().queryRecentlyBodyFatTypeGoal(userInfo.id)
        recentlyBodyFatTypeGoal?.let {
            // A target text that does not parse as a float yields null, so no line is drawn and
            // nothing is thrown.
            val fl = it.targetValue.toFloatOrNull()
            if (fl != null)
                addLimitLine(chart, fl)
        }
    }

    private fun addLimitLine(chart: LineChart,
                             goalValue: Float) {
        val limit = yAxisEntryValueConvert(goalValue)
        val axisRight = chart.axisRight
        // Only the line position is clamped into [min, max]; the label is built from the unclamped
        // limit, so axis 10..30 with goal 35 draws at 30 labelled 35.
        val validLimit = if (limit >= axisRight.mAxisMaximum) {
            axisRight.mAxisMaximum
        } else {
            limit
        }

        val value = if (limit < axisRight.mAxisMinimum) {
            axisRight.mAxisMinimum
        } else {
            validLimit
        }
        val maxMinSpan = axisRight.mAxisMaximum - axisRight.mAxisMinimum
        var position = LimitLine.LimitLabelPosition.LEFT_TOP
        // With axis 10..30 the span is 20 and the threshold 28.4, so a line at 30 gets its label
        // below it instead of above.
        if (value > axisRight.mAxisMinimum + maxMinSpan * 0.92) {
            position = LimitLine.LimitLabelPosition.LEFT_BOTTOM
        }

        val goalLine = LimitLine(value)
        val label = yAxisValueFormatter(limit)
        goalLine.label = label + valueUnitDisplayStyle()
        goalLine.bitmap = BitmapFactory.decodeResource(chart.context.resources, R.mipmap.icon_goal_line)
        goalLine.bitmapBg = BitmapFactory.decodeResource(chart.context.resources, R.mipmap.limit_line_bg)
        // Requires SkinStrategy.mInstance to be set, otherwise the !! throws.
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
        // The default bounds are built from 10 and 10.8, each run through yAxisEntryValueConvert.
        return Pair(yAxisEntryValueConvert(10f),yAxisEntryValueConvert(10.8f))
    }

}
