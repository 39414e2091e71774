/*
 * Draws a dashed body-fat goal line on a line chart's right axis and supplies default y-axis
 * bounds built from 10 and 10.8. BodyFatScaleVersionDecideManager.curIsNewVersion decides where
 * the goal comes from. When it is set, the latest body-fat goal comes from the target-record DAO
 * and its text target is converted to a float. Otherwise the present body-fat goal comes from the
 * goal-record DAO and its goalValue is used directly. addLimitLine then clamps the value into the
 * current axis range, picks a label corner and styles the line with the skin's dark color.
 */
package com.tormenix.common.strategy.bodyIndex.impl.specificIndex

import android.graphics.BitmapFactory

import androidx.core.content.ContextCompat

import com.tormenix.common.R
import com.tormenix.common.chartlib.charts.LineChart
import com.tormenix.common.chartlib.components.LimitLine
import com.tormenix.common.refactor.manager.BodyFatScaleVersionDecideManager
import com.tormenix.common.skin.SkinStrategy
import com.tormenix.common.strategy.bodyIndex.impl.baseIndex.OneDecimalStrategy
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.User

class BodyFatStrategy(val userInfo: User) : OneDecimalStrategy() {


    /**
     * 目标虚线
     */
    override fun calculateLimitLine(chart: LineChart) {
        super.calculateLimitLine(chart)
        // The flag is read on every call, so changing it switches the goal source on the next
        // call.
        if (BodyFatScaleVersionDecideManager.curIsNewVersion) {
            val recentlyBodyFatTypeGoal =
                AppDataBase.getInstance().targetRecordDao().queryRecentlyBodyFatTypeGoal(userInfo.id)
            recentlyBodyFatTypeGoal?.let { addLimitLine(chart, it.targetValue.toFloat()) }
        } else {
            val bodyFatPresentGoal = AppDataBase.getInstance().goalRecord().queryBodyFatPresentGoal(userInfo.id)
            bodyFatPresentGoal?.let { addLimitLine(chart, it.goalValue) }
        }
    }

    private fun addLimitLine(
        chart: LineChart,
        goalValue: Float
    ) {
        val limit = yAxisEntryValueConvert(goalValue)
        val axisRight = chart.axisRight
        // The line is clamped into the axis range while the label keeps the raw limit, so axis
        // 10..20 with goal 25 draws at 20 labelled 25.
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
        // For axis 10..20 the threshold is 19.2, so lines above it get their label under the line.
        if (value > axisRight.mAxisMinimum + maxMinSpan * 0.92) {
            position = LimitLine.LimitLabelPosition.LEFT_BOTTOM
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
        return Pair(yAxisEntryValueConvert(10f),yAxisEntryValueConvert(10.8f))
    }


}
