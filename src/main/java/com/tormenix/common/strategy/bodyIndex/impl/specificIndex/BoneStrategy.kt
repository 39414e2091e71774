/*
 * Extends WeightUnitStrategy for the given user and overrides only the default y-axis bounds,
 * built from 1 and 5 through yAxisEntryValueConvert.
 */
package com.tormenix.common.strategy.bodyIndex.impl.specificIndex

import com.tormenix.common.strategy.bodyIndex.impl.baseIndex.WeightUnitStrategy
import com.tormenix.database.daoEntity.User

class BoneStrategy(userInfo: User) : WeightUnitStrategy(userInfo) {

    override fun defaultYAxisMaxAndMinValue(): Pair<Float, Float> {
        return Pair(yAxisEntryValueConvert(1f),yAxisEntryValueConvert(5f))
    }
}
