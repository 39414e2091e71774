/*
 * Supplies a fixed default y-axis pair, 45 and 49 run through the inherited
 * yAxisEntryValueConvert, on top of WeightUnitStrategy's behaviour.
 */
package com.tormenix.common.strategy.bodyIndex.impl.specificIndex

import com.tormenix.common.strategy.bodyIndex.impl.baseIndex.WeightUnitStrategy
import com.tormenix.database.daoEntity.User

class LbmStrategy(userInfo: User) : WeightUnitStrategy(userInfo) {

    override fun defaultYAxisMaxAndMinValue(): Pair<Float, Float> {
        return Pair(yAxisEntryValueConvert(45f), yAxisEntryValueConvert(49f))
    }
}
