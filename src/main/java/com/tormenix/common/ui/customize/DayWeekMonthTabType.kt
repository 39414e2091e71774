/*
 * Lists the three period tabs, day, week and month, and maps each one to its localized label
 * through the given Context.
 */
package com.tormenix.common.ui.customize

import android.content.Context
import com.tormenix.common.R

enum class DayWeekMonthTabType {
    Day,
    Week,
    Month;

    companion object {
        fun getTabTypeStr(context: Context, dayWeekMonthTabType: DayWeekMonthTabType): String {
            return when (dayWeekMonthTabType) {
                Day -> context.getString(R.string.key_day)
                Week -> context.getString(R.string.key_week)
                Month -> context.getString(R.string.key_month)
            }
        }
    }
}
