/*
 * Holds a paged calendar, where each page is a list of day cells, together with the selected
 * timestamp and the index of the shown page. updateCurIndex can derive the page from selectTs, so
 * call updateCurSelectTs first when both change.
 */
package com.tormenix.module_ring.viewmodel.womanHealth

import com.tormenix.module_ring.view.womanHealth.WomanHealthGuideCalendarData

data class CalendarData constructor(
    val startTs: Long,
    val endTs: Long,
    var selectTs: Long,
    var curIndex: Int,
    val dataList: List<List<WomanHealthGuideCalendarData>>
) {
    fun updateCurSelectTs(curTs: Long) {
        selectTs = curTs
    }

    fun updateCurIndex(userSelectedPageIndex: Int) {
        // -1: use the last page whose current-month days contain selectTs
        val targetPageIndex = if (userSelectedPageIndex != -1) {
            userSelectedPageIndex
        } else {
            // Searching from the last page, a page counts only if selectTs falls in one of its
            // current-month days. If no page matches, indexOfLast gives -1, which coerceAtLeast
            // turns into page 0.
            dataList.indexOfLast {
                it.any { itData ->
                    itData.isCurMonth && itData.startTime <= selectTs && selectTs <= itData.endTime
                }
            }.coerceAtLeast(0)
        }
        curIndex = targetPageIndex
    }
}
