/*
 * Extends HeightUnitStrategy for the given user and overrides only the default y-axis bounds,
 * built from 40 and 40.8 through yAxisEntryValueConvert.
 */
package com.tormenix.common.strategy.bodyIndex.impl.specificIndex

import com.tormenix.common.strategy.bodyIndex.impl.baseIndex.HeightUnitStrategy
import com.tormenix.database.daoEntity.User

class HeadCircumferenceStrategy(userInfo: User) : HeightUnitStrategy(userInfo) {

    override fun defaultYAxisMaxAndMinValue(): Pair<Float, Float> {
        return Pair(yAxisEntryValueConvert(40f),yAxisEntryValueConvert(40.8f))
    }
}
