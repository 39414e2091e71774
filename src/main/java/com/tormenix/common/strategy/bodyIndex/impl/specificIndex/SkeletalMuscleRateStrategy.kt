/*
 * Extends OneDecimalStrategy only to set the default y-axis pair to 25 and 25.8, both converted.
 */
package com.tormenix.common.strategy.bodyIndex.impl.specificIndex

import com.tormenix.common.strategy.bodyIndex.impl.baseIndex.OneDecimalStrategy

class SkeletalMuscleRateStrategy : OneDecimalStrategy() {

    override fun defaultYAxisMaxAndMinValue(): Pair<Float, Float> {
        return Pair(yAxisEntryValueConvert(25f), yAxisEntryValueConvert(25.8f))
    }
}
