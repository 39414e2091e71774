package com.tormenix.module_ring.bean

import android.graphics.RectF
import com.tormenix.module_ring.enums.MenstruationLevel
import com.tormenix.module_ring.enums.SymptomsLevel

/**
 * @描述 月经期数据
 */
data class MenstruationPeriodData(
    val dayStartTime: Long,
    val dayEndTime: Long,
    val day: String,
    val dayOfWeek: Int,
    var dayYmd: String,
    var menstruationLevel: MenstruationLevel? = null,
    var symptomsLevel: SymptomsLevel? = null,
    var rectF: RectF? = null,
    var isToday: Boolean = false
)
