/*
 * Extends IntegerStrategy with an empty unit string and default y-axis bounds built from 20 and
 * 24.
 */
package com.tormenix.common.strategy.bodyIndex.impl.specificIndex

import com.tormenix.common.chartlib.charts.LineChart
import com.tormenix.common.strategy.bodyIndex.impl.baseIndex.IntegerStrategy

class BodyAgeStrategy : IntegerStrategy() {

    override fun valueUnitDisplayStyle() = ""

    /**
     * Skips the inherited step and clears every right-axis limit line, so no goal line remains.
     */
    override fun calculateLimitLine(chart: LineChart) {
        chart.axisRight.removeAllLimitLines()
    }

    override fun defaultYAxisMaxAndMinValue(): Pair<Float, Float> {
        return Pair(yAxisEntryValueConvert(20f),yAxisEntryValueConvert(24f))
    }


}
