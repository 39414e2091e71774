/*
 * Describes movement data for one dateTime: numeric totals, paging fields and a list of
 * MovementTypeItemBean entries.
 */
package com.tormenix.database.bean

data class MovementTypeBean(
    val dateTime: String,
    val cal: Int,
    val duration: Int,
    val list: List<MovementTypeItemBean>,
    val mileage: Int,
    val pageNum: Int,
    val pageSize: Int,
    val size: Int,
    val times: Int,
    val total: Int,
) {
    /**
     * Builds a bean from just a date and a list, so every total and paging field is zero; for
     * example, cal, pageNum and total all read 0.
     */
    constructor(dateTime: String, list: List<MovementTypeItemBean>) : this(
        dateTime,
        0,
        0,
        list,
        0,
        0,
        0,
        0,
        0,
        0,
    )
    override fun toString(): String {
        return "MovementTypeBean(dateTime=$dateTime, cal=$cal, duration=$duration, list=$list, mileage=$mileage, pageNum=$pageNum, pageSize=$pageSize, size=$size, times=$times, total=$total)"
    }
}
