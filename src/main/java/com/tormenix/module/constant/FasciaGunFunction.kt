/*
 * Holds function identifiers as the strings "101" to "111", so any check against them is a text
 * comparison, not a numeric one.
 */
package com.tormenix.module.constant

object FasciaGunFunction {
    const val MASSAGE_GEARS = "101"
    const val FORBID_SET = "102"
    const val RESET_TIMING = "103"
    const val SHUTDOWN = "104"
    const val LOW_BATTERY_REMIND = "105"
    const val REALTIME_DATA = "106"
    const val COURSE_TAG = "107"
    const val COURSE_STATUS = "108"
    const val COUNTDOWN = "109"
    const val COURSE_DATA = "110"
    const val STATE = "111"
}
