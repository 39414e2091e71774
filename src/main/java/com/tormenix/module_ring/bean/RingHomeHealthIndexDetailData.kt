package com.tormenix.module_ring.bean

/**
 * 某一天的日期字段: the day a health-index detail belongs to.
 */
abstract class RingHomeHealthIndexDetailData {
    abstract var year: Int
    abstract var month: Int
    abstract var day: Int
    abstract var dayOfWeek: Int
    abstract val zeroTimeStamp: Long
}
