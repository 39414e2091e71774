/*
 * Extends OneDecimalStrategy only to set the default y-axis pair to 10 and 10.8, both converted.
 */
package com.tormenix.common.strategy.bodyIndex.impl.specificIndex

import com.tormenix.common.strategy.bodyIndex.impl.baseIndex.OneDecimalStrategy

class SubFatStrategy : OneDecimalStrategy() {

    override fun defaultYAxisMaxAndMinValue(): Pair<Float, Float> {
        return Pair(yAxisEntryValueConvert(10f), yAxisEntryValueConvert(10.8f))
    }
}
