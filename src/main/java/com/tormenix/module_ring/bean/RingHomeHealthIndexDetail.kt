package com.tormenix.module_ring.bean

/**
 * 某一天的详情数据
 */
data class RingHomeHealthIndexDetail(
    /**
     * 年
     */
    override var year: Int = 0,
    /**
     * 月
     */
    override var month: Int = 0,
    /**
     * 日
     */
    override var day: Int = 0,
    /**
     * 周
     */
    override var dayOfWeek: Int = 1,
    /**
     * 当天零点的时间戳
     */
    override val zeroTimeStamp: Long = 0L
): RingHomeHealthIndexDetailData()
