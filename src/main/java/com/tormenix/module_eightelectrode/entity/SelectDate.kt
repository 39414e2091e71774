/*
 * Mutable, Serializable date holder; dayOfWeek defaults to 1 and every other field to 0.
 */
package com.tormenix.module_eightelectrode.entity

import java.io.Serializable

data class SelectDate(
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0,
    var dayOfWeek: Int = 1,
    var zeroTimeStamp: Long = 0,
) : Serializable
