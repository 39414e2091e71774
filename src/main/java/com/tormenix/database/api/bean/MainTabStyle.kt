/*
 * Tab icons and styles with a start-to-end time window and current time.
 */
package com.tormenix.database.api.bean

data class MainTabStyle(
    val chosenIcon: String,
    val chosenStyle: String,
    val defaultIcon: String,
    val defaultStyle: String,
    val endTime: Long,
    val module: Int,
    val startTime: Long,
    val currentTime: Long
) {
    /**
     * Starts null; nothing in this class computes it from the times.
     */
    var overdue: Boolean? = null

}
