package com.tormenix.module.utils

import com.tormenix.module.base.setDayEndTime
import com.tormenix.module.base.setDayStartTime
import com.tormenix.module.base.setMonthEndDay
import com.tormenix.module.base.setWeekEndDay
import com.tormenix.module.base.setWeekStartDay
import java.util.Calendar

/**
 * Time ranges of the jump rope's history: the last [timeSpace] days, Monday-based weeks or months
 * up to the one holding [endTime] (milliseconds; null is now), as [first millisecond, last
 * millisecond]. No span, or one below 1, gives an empty list.
 */
object RopeUtils {

    private fun range(endTime: Long?, timeSpace: Int?, field: Int, toStart: Calendar.() -> Unit, toEnd: Calendar.() -> Unit): List<Long> {
        if (timeSpace == null || timeSpace < 1) return emptyList()
        val end = Calendar.getInstance().apply { timeInMillis = endTime ?: System.currentTimeMillis(); toEnd(); setDayEndTime() }
        val start = Calendar.getInstance().apply {
            timeInMillis = endTime ?: System.currentTimeMillis()
            add(field, 1 - timeSpace)
            toStart()
            setDayStartTime()
        }
        return listOf(start.timeInMillis, end.timeInMillis)
    }

    fun getDaySpaceTimes(endTime: Long?, timeSpace: Int?): List<Long> =
        range(endTime, timeSpace, Calendar.DAY_OF_MONTH, {}, {})

    fun getWeekSpaceTimes(endTime: Long?, timeSpace: Int?): List<Long> =
        range(endTime, timeSpace, Calendar.WEEK_OF_YEAR, { setWeekStartDay() }, { setWeekEndDay() })

    fun getMonthSpaceTimes(endTime: Long?, timeSpace: Int?): List<Long> =
        range(endTime, timeSpace, Calendar.MONTH, { set(Calendar.DAY_OF_MONTH, 1) }, { setMonthEndDay() })
}
