package com.tormenix.health.act.entity

import java.io.Serializable

/**
 * Every field has a default, so ActSelectDate() builds; dayOfWeek alone starts at 1.
 */
data class ActSelectDate (
    /**
     * year
     */
    var year: Int = 0,
    /**
     * month
     */
    var month: Int = 0,
    /**
     * day
     */
    var day:Int = 0,
    /**
     * day of week
     */
    var dayOfWeek :Int = 1,

    /**
     * timestamp of 00:00:00 on this day
     */
    var zeroTimeStamp: Long = 0L
):Serializable
