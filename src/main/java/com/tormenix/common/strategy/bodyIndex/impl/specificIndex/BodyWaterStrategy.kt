/*
 * Extends OneDecimalStrategy with default y-axis bounds built from 55 and 55.8 through
 * yAxisEntryValueConvert.
 */
package com.tormenix.common.strategy.bodyIndex.impl.specificIndex

import com.tormenix.common.strategy.bodyIndex.impl.baseIndex.OneDecimalStrategy

class BodyWaterStrategy : OneDecimalStrategy() {

    override fun defaultYAxisMaxAndMinValue(): Pair<Float, Float> {
        return Pair(yAxisEntryValueConvert(55f),yAxisEntryValueConvert(55.8f))
    }
}
