/*
 * Mutable holder for one exercise record's totals and date strings, with a no-argument
 * constructor.
 */
package com.tormenix.module_running_machine.bean

data class MovementRecordItemBean(
    var id: Int,
    var userId: Long,
    var cal: Int,
    var mileage: Int,
    var cumulativeTime: Int,
    var times: Int,
    var exerciseEndTime: String,
    var recordTimeDay: String,
    var recordTimeMonth: String,
    var recordTimeWeek: String
) {
    /**
     * Sets every number to 0 and every string to empty.
     */
    constructor() : this(0, 0, 0, 0, 0, 0, "", "", "", "")
}
