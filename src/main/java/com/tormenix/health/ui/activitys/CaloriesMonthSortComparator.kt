/*
 * Orders CommonCalendarMonthData ascending by its month field alone, so the year plays no part in
 * ordering.
 */
package com.tormenix.health.ui.activitys

import com.tormenix.common.beans.CommonCalendarMonthData

private class CaloriesMonthSortComparator<T> : Comparator<CommonCalendarMonthData> {
    override fun compare(o: CommonCalendarMonthData, o1: CommonCalendarMonthData): Int {
        return compareValues(o.month,o1.month)
    }

}
