/*
 * Holds shared, mutable trend-chart state with the same fields and reset() defaults as
 * CompositionTrendDataObject. Here currentPart is a public var, and no mapping of the part to a
 * database column is provided. Being an object, it has a single instance shared by all callers.
 */
package com.tormenix.common.strategy.trendData

import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.module.enums.DataSourceType
import com.tormenix.module.enums.TrendDateType

import java.util.HashMap

import kotlin.Pair

object TrendDataObject {

    var isInitState = true

    /**
     * Not touched by reset(), so these timestamps keep their values across resets.
     */
    var dataOldestTimeStamp = 0L
    var dataNewestTimeStamp = 0L

    var isHasData = false

    var lastTrendDataTimeStampMap = HashMap<TrendDateType, Pair<Long, Long>>()

    var lastMinMaxMunPair = Pair(0f, 10f)

    // 上次的趋势类型
    var lastTrendDateType = TrendDateType.WEEK

    //  当前的趋势类型
    var currentTreadType = TrendDateType.WEEK

    // 当前数据源类型
    var currentSourceType = DataSourceType.ALL

    // 当前选中的部位
    var currentPart = VariousType.Weight

    var minValue = 0f
    var maxValue = 0f

    fun reset() {
        isInitState = true
        isHasData = false
        lastTrendDataTimeStampMap?.clear()
        lastMinMaxMunPair = Pair(0f, 10f)

        lastTrendDateType = TrendDateType.WEEK
        currentTreadType = TrendDateType.WEEK
        currentSourceType = DataSourceType.ALL
        currentPart = VariousType.Weight
        minValue = 0f
        maxValue = 0f
    }

}
