/*
 * Carries time-range, paging, target and time-zone values; every field is nullable yet has no
 * default, so each must be passed.
 */
package com.tormenix.common.beans

data class Param constructor(
    val startTime: String?,
    val endTime: String?,
    val timeSpace: Int?,
    val pageNum: Int?,
    val pageSize: Int?,
    val ids: String?,
    val targetMonth: String?,   // 月份数据
    val targetDay: String?,
    val targetRope: String?,   // 跳绳
    val targetTime: String?,
    val timeZone: String?,
    val utcTimestamp: String?,
    val state: Int?
)
