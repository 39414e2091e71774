package com.tormenix.common.beans

/**
 * One day of a card's detail data: the date it belongs to and that day's 00:00:00 stamp.
 */
abstract class CardDetailDailyData {
    abstract var year: Int
    abstract var month: Int
    abstract var day: Int
    abstract var dayOfWeek: Int
    abstract val zeroTimeStamp: Long
}
