package com.tormenix.module_ble.ring.bean

/**
 * @param [type] 活动类型
 * @param [meditationLevel]冥想等级
 * @param [time] 运行时间/分钟
 */
data class EnterActivityParam(
    val type: ActivityType? = null,
    val meditationLevel: MeditationLevel? = null,
    val time: Byte? = null
)
