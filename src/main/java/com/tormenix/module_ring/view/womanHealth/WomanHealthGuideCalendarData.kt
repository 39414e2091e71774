/*
 * Holds one guide-calendar day cell: WomanHealthCalendarData's fields without the menstruation and
 * symptom levels.
 */
package com.tormenix.module_ring.view.womanHealth

import android.graphics.RectF

data class WomanHealthGuideCalendarData(
    val startTime: Long,
    val endTime: Long,
    val day: String,
    val weekIndex: Int,
    var yearMonthDay: String,
    val isCurMonth: Boolean,
    var rectF: RectF? = null,
)
