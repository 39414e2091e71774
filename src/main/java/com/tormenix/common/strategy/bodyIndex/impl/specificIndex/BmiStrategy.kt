/*
 * Extends OneDecimalStrategy with an empty unit string and default y-axis bounds built from 20 and
 * 20.8 through yAxisEntryValueConvert.
 */
package com.tormenix.common.strategy.bodyIndex.impl.specificIndex

import com.tormenix.common.strategy.bodyIndex.impl.baseIndex.OneDecimalStrategy

class BmiStrategy : OneDecimalStrategy() {

    override fun valueUnitDisplayStyle() = ""

    override fun defaultYAxisMaxAndMinValue(): Pair<Float, Float> {
        return Pair(yAxisEntryValueConvert(20f),yAxisEntryValueConvert(20.8f))
    }
}
