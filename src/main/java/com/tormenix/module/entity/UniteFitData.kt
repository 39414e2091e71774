/*
 * Holds one jump-rope session: its calendar date, duration, count, mode, target, battery, speed
 * and calorie values, all required.
 */
package com.tormenix.module.entity

data class UniteFitData(
    val day: Int,
    val month: Int,
    val year: Int,
    val timeLength: Long, //持续时间
    val count: Long, //总计跳绳个数
    val tripTimeLenght: Long,
    val jumpRopeMode: Int,
    val targetCount: Long,
    val batteryValue: Int,
    val speedValue: Float,
    val calValue: Float
)
