/*
 * Holds one day's calorie values, both overall and split by ring, treadmill and rope, on the
 * shared daily card base.
 */
package com.tormenix.health.data.entity

import com.tormenix.common.beans.CardDetailDailyData

/**
 * Every calorie field starts as null.
 */
data class CalorieDetail(
    override var year: Int = 0,
    override var month: Int = 0,
    override var day: Int = 0,
    override var dayOfWeek: Int = 1,
    override val zeroTimeStamp: Long = 0,
    var totalCal: Double? = null,
    var ringCal: Double? = null,
    var treadmillCal: Double? = null,
    var ropeCal: Double? = null
) : CardDetailDailyData()
