/*
 * Formats day counts into localized strings, computes a year-aligned start timestamp, and splits a
 * month range into parts whose data is gathered concurrently. splitByMonthAsync counts months with
 * getMonthDiff, places each part's bounds with getMonthStartTimeOffset, runs one async block per
 * part inside coroutineScope and flattens the results. All calendar math uses the default time
 * zone from Calendar.getInstance.
 */
package com.tormenix.module_ring.utils

import com.tormenix.common.extMethod.addMonth
import com.tormenix.common.extMethod.setMonthStartTime
import com.tormenix.module.base.getString
import com.tormenix.module_ring.R

import java.util.Calendar

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

object WomanHealthCommonUtils {

    /**
     * 获取天数格式string
     */
    fun getDaysStr(day: Int): String {
        var daysStr = ""
        // Zero and negative counts also take the singular string; only counts above 1 use the
        // plural format.
        if (day <= 1) {  //day
            daysStr = String.format(getString(R.string.key_wh_historycardperiod_day), day.toString())
        } else {  //days
            daysStr = String.format(getString(R.string.key_wh_historycardperiod_days), day.toString())
        }
        return daysStr
    }

    /**
     * 获取按年间隔开始时间戳
     *
     * 传入 5 表示 五年一间隔, 今年 2026, 返回今年先以 5 的倍数取整再减去 5 年的时间戳 -> 2020
     *
     * 2026/ 5 * 5 - 5 = 2020
     *
     */
    fun getFixedTimestamp(yearInterval: Int = 5): Long {
        // 获取当前时间的Calendar实例
        val calendar = Calendar.getInstance()

        // 将时间设置为计算出的年份的1月1日0点0分0秒
        calendar.set(calendar[Calendar.YEAR] / yearInterval * yearInterval - yearInterval, Calendar.JANUARY, 1, 0, 0, 0)
        // 将毫秒设置为0，确保时间精确到秒
        calendar.set(Calendar.MILLISECOND, 0)

        // 返回设置好的时间戳
        return calendar.timeInMillis
    }


    /**
     * 计算月份差
     */
    private fun getMonthDiff(startTime: Long, endTime: Long): Int {
        val c1 = Calendar.getInstance().apply { timeInMillis = startTime }
        val c2 = Calendar.getInstance().apply { timeInMillis = endTime }
        // Counts the month boundaries crossed and ignores the day of month, so Jan 31 to Feb 1
        // gives 1. An end before the start gives a negative count.
        return (c2[Calendar.YEAR] - c1[Calendar.YEAR]) * 12 + (c2[Calendar.MONTH] - c1[Calendar.MONTH])
    }

    /**
     * 获取月份开始时间
     */
    private fun getMonthStartTimeOffset(baseTime: Long, offset: Int): Long {
        val c = Calendar.getInstance().apply {
            timeInMillis = baseTime
            addMonth(offset)
            setMonthStartTime()
        }
        return c.timeInMillis
    }


    /**
     * getMonthData must move the calendar forward on each call, because the loop only ends once
     * the calendar reaches partEnd or passes endTime. With splitParts 0 the result is empty.
     */
    suspend fun <T> splitByMonthAsync(startTime: Long, endTime: Long, splitParts: Int = 6, getMonthData: (Calendar) -> T): List<T> {
        val totalMonths = getMonthDiff(startTime, endTime)

        return coroutineScope {
            val templates = (0 until splitParts).map { index ->
                val partStart = getMonthStartTimeOffset(startTime, index * totalMonths / splitParts)
                // Part offsets use integer division: 11 months in 6 parts start at offsets 0, 1,
                // 3, 5, 7 and 9. If totalMonths is below splitParts, some parts get equal bounds
                // and return nothing. The last part ends one month after endTime's month, so that
                // month is covered.
                val partEnd = if (index == splitParts - 1) {
                    getMonthStartTimeOffset(endTime, 1)
                } else {
                    getMonthStartTimeOffset(startTime, (index + 1) * totalMonths / splitParts)
                }

                async {
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = partStart
                    val temps = mutableListOf<T>()

                    // endTime is inclusive here and trims the last part, whose partEnd lies after
                    // endTime.
                    while (calendar.timeInMillis < partEnd && calendar.timeInMillis <= endTime) {
                        temps.add(getMonthData.invoke(calendar))
                    }

                    temps
                }
            }

            // awaitAll keeps the order of the deferred list, so the flattened result stays
            // chronological whatever order the parts finish in.
            templates.awaitAll().flatten() // 合并所有协程返回的结果
        }
    }

}
