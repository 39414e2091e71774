/*
 * Extends IntegerStrategy with a "kcal" unit string and default y-axis bounds built from 1500 and
 * 1504.
 */
package com.tormenix.common.strategy.bodyIndex.impl.specificIndex

import com.tormenix.common.chartlib.charts.LineChart
import com.tormenix.common.strategy.bodyIndex.impl.baseIndex.IntegerStrategy

class BmrStrategy : IntegerStrategy() {

    override fun valueUnitDisplayStyle() = "kcal"

    /**
     * Skips the inherited step and clears every right-axis limit line, so no goal line remains.
     */
    override fun calculateLimitLine(chart: LineChart) {
        chart.axisRight.removeAllLimitLines()
    }

    override fun defaultYAxisMaxAndMinValue(): Pair<Float, Float> {
        return Pair(yAxisEntryValueConvert(1500f),yAxisEntryValueConvert(1504f))
    }


}
