/*
 * Extends HeightUnitStrategy for the given user and overrides only the default y-axis bounds,
 * built from 60 and 60.8 through yAxisEntryValueConvert.
 */
package com.tormenix.common.strategy.bodyIndex.impl.specificIndex

import com.tormenix.common.strategy.bodyIndex.impl.baseIndex.HeightUnitStrategy
import com.tormenix.database.daoEntity.User

class HeightStrategy(userInfo: User) : HeightUnitStrategy(userInfo) {



    override fun defaultYAxisMaxAndMinValue(): Pair<Float, Float> {
        return Pair(yAxisEntryValueConvert(60f),yAxisEntryValueConvert(60.8f))
    }
}
