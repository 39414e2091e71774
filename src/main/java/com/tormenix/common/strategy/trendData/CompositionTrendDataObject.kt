/*
 * Holds the shared, mutable state of the body-composition trend chart: the current and previous
 * trend periods, the data source, the selected body part, data timestamp bounds and the cached
 * min/max range. As a Kotlin object it has one instance, so every caller reads and writes the same
 * values. reset() restores the flags, periods, source, part and ranges to their defaults but
 * leaves dataOldestTimeStamp and dataNewestTimeStamp as they are.
 */
package com.tormenix.common.strategy.trendData

import com.tormenix.common.refactor.enums.VariousType
import com.tormenix.module.enums.DataSourceType
import com.tormenix.module.enums.TrendDateType

import java.util.HashMap

import kotlin.Pair

/**
 * 身体组分趋势
 */
object CompositionTrendDataObject {

    var isInitState = true

    var dataOldestTimeStamp = 0L
    var dataNewestTimeStamp = 0L

    var isHasData = false

    /**
     * Keyed by trend period, each holding a pair of Long values; reset() empties it.
     */
    var lastTrendDataTimeStampMap = HashMap<TrendDateType, Pair<Long, Long>>()

    /**
     * Starts at (0, 10), the same pair CompositionTrendDataStrategy.calculateMaxAndMinValue
     * returns when no strategy is set.
     */
    var lastMinMaxMunPair = Pair(0f, 10f)

    // 上次的趋势类型
    var lastTrendDateType = TrendDateType.WEEK

    //  当前的趋势类型
    var currentTreadType = TrendDateType.WEEK

    // 当前数据源类型
    var currentSourceType = DataSourceType.ALL

    // 当前选中的部位
    private var currentPart = VariousType.Weight

    var currentPartType: VariousType
        get() {
            return currentPart
        }
        set(value) {
            this.currentPart = value
        }

    /**
     * Gives the database column for the selected part; a part whose databaseField is "lbm" maps to
     * "fatFreeWeight", and every other part returns its databaseField unchanged.
     */
    val currentPartDbField: String
        get() {
            if (currentPart.databaseField == "lbm") {
                return "fatFreeWeight"
            } else {
                return currentPart.databaseField
            }
        }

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
