/*
 * Serializable calendar date with weekday and timestamp fields; dayOfWeek defaults to 1.
 */
package com.tormenix.foodscale.entity

import java.io.Serializable

data class SelectDate(
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0,
    var dayOfWeek: Int = 1,
    var zeroTimeStamp: Long = 0
) : Serializable
