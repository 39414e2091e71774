/*
 * Holds a date's year, month, day, weekday and timestamp as Java-serializable data.
 */
package com.tormenix.module_ring.bean

import java.io.Serializable

data class SelectDate(
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0,
    var dayOfWeek: Int = 1,
    var zeroTimeStamp: Long = 0
): Serializable
