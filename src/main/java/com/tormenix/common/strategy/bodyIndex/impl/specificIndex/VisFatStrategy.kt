/*
 * Integer-valued index that shows no unit text and uses 1 and 5, converted, as its default y-axis
 * pair.
 */
package com.tormenix.common.strategy.bodyIndex.impl.specificIndex

import com.tormenix.common.chartlib.charts.LineChart
import com.tormenix.common.strategy.bodyIndex.impl.baseIndex.IntegerStrategy

class VisFatStrategy : IntegerStrategy() {

    override fun valueUnitDisplayStyle(): String {
        return ""
    }

    override fun defaultYAxisMaxAndMinValue(): Pair<Float, Float> {
        return Pair(yAxisEntryValueConvert(1f), yAxisEntryValueConvert(5f))
    }

    /**
     * Removes every right-axis limit line, so this index never shows a goal line.
     */
    override fun calculateLimitLine(chart: LineChart) {
        chart.axisRight.removeAllLimitLines()
    }


}
