/*
 * Holds one movement record's numeric totals and its time strings, all mutable.
 */
package com.tormenix.database.bean

data class MovementRecordItemBean(
    var id: Long,
    var userId: Long,
    var cal: Int,
    var mileage: Int,
    var cumulativeTime: Int,
    var times: Int,
    var exerciseEndTime: String,
    var recordTimeDay: String,
    var recordTimeMonth: String,
    var recordTimeWeek: String,
) {
    /**
     * The no-argument form sets every number to 0 and every string to empty.
     */
    constructor() : this(
        0,
        0,
        0,
        0,
        0,
        0,
        "",
        "",
        "",
        "",
    )

}
