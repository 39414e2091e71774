package com.tormenix.module_ring.view

import android.graphics.RectF

/**
 * 日历的 数据
 * 健康指数
 */
data class HealthIndexCalendarData(
    //开始时间
    val startTime: Long,
    //结束时间
    val endTime: Long,
    //日期
    val day: String,
    //当前所在年 对应的 周数
    val weekIndex: Int,
    //当日的健康指数的状态数据
    var level: Int? = null,
    var rectF: RectF? = null
)
