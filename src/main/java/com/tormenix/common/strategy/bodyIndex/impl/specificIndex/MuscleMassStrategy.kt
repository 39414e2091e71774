/*
 * Extends WeightUnitStrategy and changes only the default y-axis pair, which becomes 40 and 44
 * passed through yAxisEntryValueConvert.
 */
package com.tormenix.common.strategy.bodyIndex.impl.specificIndex

import com.tormenix.common.strategy.bodyIndex.impl.baseIndex.WeightUnitStrategy
import com.tormenix.database.daoEntity.User

class MuscleMassStrategy(userInfo: User): WeightUnitStrategy(userInfo) {

    override fun defaultYAxisMaxAndMinValue(): Pair<Float, Float> {
        return Pair(yAxisEntryValueConvert(40f), yAxisEntryValueConvert(44f))
    }
}
