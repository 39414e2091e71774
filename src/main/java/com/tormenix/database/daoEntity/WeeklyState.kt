/*
 * Holds weekly push and view state for a device model; id is outside equals.
 */
package com.tormenix.database.daoEntity

data class WeeklyState(
    var deviceModel: String,
    val firstTime: String,
    val firstTimeStamp: Long,
    val code: Boolean,
    var lastTime: Long,
    var hasPush: Boolean,
    var pushTime: Int,
    var dayOfWeek: Int,
    var viewTime: Long
) {
    var id: Long = 0
}
