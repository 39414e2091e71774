package com.tormenix.common.selectdata

/**
 * Answers of CalendarSelectView: a start day picked, then the range once the end day is picked.
 */
interface ConfirmSelectDateCallback {

    fun selectSingleDate(timeEntity: DayTimeEntity?)

    fun selectStartTime(time: DayTimeEntity?)

    fun selectMultDate(startTimeEntity: DayTimeEntity?, endTimeEntity: DayTimeEntity?)
}
