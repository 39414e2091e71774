/*
 * Holds one day's ring and treadmill distances as nullable strings, dated by the fields it
 * overrides from CardDetailDailyData.
 */
package com.tormenix.health.data.entity

import com.tormenix.common.beans.CardDetailDailyData

data class SportMileageDetail(
    override var year: Int = 0,
    override var month: Int = 0,
    override var day: Int = 0,
    override var dayOfWeek: Int = 1,
    override val zeroTimeStamp: Long = 0,
    var ringDistance: String? = null,
    var treadmillDistance: String? = null
) : CardDetailDailyData()
