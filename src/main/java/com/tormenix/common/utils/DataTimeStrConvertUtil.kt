/*
 * Converts Calendar month and weekday numbers into localized short names. Any value outside
 * Calendar's range returns an empty string instead of throwing.
 */
package com.tormenix.common.utils

import com.tormenix.common.R
import com.tormenix.module.base.getString
import java.util.Calendar

object DataTimeStrConvertUtil {
    /**
     * 获取月份缩写对应的string，一月必须从key_short_jan依次排到key_short_dec
     * @param month 从0开始，0为一月（与Calendar一致）
     * @return 返回对应string
     */
    fun getShortMonthStr(month: Int): String {
        // Month is zero-based as in Calendar.MONTH, so 0 gives the January string, 11 gives
        // December, and 12 or -1 gives an empty string.
        val result: String = when (month) {
            0 -> getString(this, R.string.key_short_jan)
            1 -> getString(this, R.string.key_short_feb)
            2 -> getString(this, R.string.key_short_mar)
            3 -> getString(this, R.string.key_short_apr)
            4 -> getString(this, R.string.key_short_may)
            5 -> getString(this, R.string.key_short_june)
            6 -> getString(this, R.string.key_short_jul)
            7 -> getString(this, R.string.key_short_aug)
            8 -> getString(this, R.string.key_short_sep)
            9 -> getString(this, R.string.key_short_oct)
            10 -> getString(this, R.string.key_short_nov)
            11 -> getString(this, R.string.key_short_dec)
            else -> ""
        }
        return result
    }

    /**
     * 获取星期几的缩写对应的string，周日为1，从key_short_sun依次排到key_short_sat
     * @param dayOfWeek Calendar中的星期值
     */
    fun getWeekStr(dayOfWeek: Int): String {
        // Weekday follows Calendar.DAY_OF_WEEK, where SUNDAY is 1 and SATURDAY is 7; 0 or 8
        // returns an empty string.
        val result: String = when (dayOfWeek) {
            Calendar.SUNDAY -> getString(this, R.string.key_short_sun)
            Calendar.MONDAY -> getString(this, R.string.key_short_mon)
            Calendar.TUESDAY -> getString(this, R.string.key_short_tue)
            Calendar.WEDNESDAY -> getString(this, R.string.key_short_wed)
            Calendar.THURSDAY -> getString(this, R.string.key_short_thu)
            Calendar.FRIDAY -> getString(this, R.string.key_short_fri)
            Calendar.SATURDAY -> getString(this, R.string.key_short_sat)
            else -> ""
        }
        return result
    }
}
