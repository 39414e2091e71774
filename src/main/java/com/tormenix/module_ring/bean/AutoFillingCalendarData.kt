package com.tormenix.module_ring.bean

import com.tormenix.module_ring.view.womanHealth.WomanHealthCalendarData

/**
 * Holds a WomanHealthCalendarData with three mutable Int fields: position, dayLength and dayIndex.
 */
data class AutoFillingCalendarData(
    var lastAutoFillingCalendar: WomanHealthCalendarData,
    var position: Int,
    var dayLength: Int,
    var dayIndex: Int
)
