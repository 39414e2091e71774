/*
 * Extends OneDecimalStrategy only to set the default y-axis pair to 20 and 20.8, both converted.
 */
package com.tormenix.common.strategy.bodyIndex.impl.specificIndex

import com.tormenix.common.strategy.bodyIndex.impl.baseIndex.OneDecimalStrategy

class ProteinStrategy : OneDecimalStrategy() {

    override fun defaultYAxisMaxAndMinValue(): Pair<Float, Float> {
        return Pair(yAxisEntryValueConvert(20f), yAxisEntryValueConvert(20.8f))
    }
}
