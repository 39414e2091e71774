/*
 * Moves the selection to the same weekday in calendar page week and starts its job. It loads more
 * pages when the new page lies within needReloadIndex pages of either end.
 */
package com.tormenix.health.act.viewmodel

import com.tormenix.health.act.entity.ActCalendarDayOfWeekData
import com.tormenix.health.act.entity.ActSelectDate

fun ActManagementViewModel.changeSelectWeek(
    week: Int,
    calendarList: List<MutableList<ActCalendarDayOfWeekData>>
) {
    // An out-of-range page index is ignored.
    if (week < 0 || week >= calendarList.size) return

    // 获取当前选择的星期几
    val currentDayOfWeek = selectDate.dayOfWeek

    // 用于保存找到的目标日期
    var targetDate: ActSelectDate? = null

    // 在当前 calendarList[week] 中查找相同星期几的日期
    for (item in calendarList[week]) {
        // If no day matches, the selection change and loads are skipped, but currentSelectPage
        // still changes.
        if (item.dayOfWeek == currentDayOfWeek) {
            targetDate = ActSelectDate(
                item.year,
                item.month,
                item.day,
                item.dayOfWeek,
                item.zeroTimeStamp
            )
        }
    }
    targetDate?.let {
        selectDate = it
        // 重新请求并更新列表
        startJob(it)
    }
    // 更新页面索引和刷新状态
    if (week < currentSelectPage) {
        currentSelectPage = week
        // 请求更多列表数据的逻辑
        if (week < needReloadIndex) {
            targetDate?.let { loadMoreData(0) }
        }
    } else {
        currentSelectPage = week
        // With 10 pages and needReloadIndex 2, pages 8 and 9 load later data.
        if (week >= calendarList.size - needReloadIndex) {
            targetDate?.let { loadMoreData(1) }
        }
    }
}
