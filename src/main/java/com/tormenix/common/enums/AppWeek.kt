/*
 * Models the days of the week as numbered constants and turns either a constant or its number into
 * a localized day name. Number lookups go through the constant lookup, so each day's string
 * resource is chosen in one place.
 */
package com.tormenix.common.enums

import com.tormenix.common.R
import com.tormenix.module.base.getString

/**
 * 星期
 */
enum class AppWeek(val value: Int) {
    /**
     * Numbering starts at 1 for Sunday and ends at 7 for Saturday.
     */
    Sunday(1),
    Monday(2),
    Tuesday(3),
    Wednesday(4),
    Thursday(5),
    Friday(6),
    Saturday(7);

    companion object {
        /**
         * The when has no else branch, so a new constant will not compile until it gets a branch
         * here.
         */
        fun getWeekDayNameByWeek(appWeek: AppWeek): String {
            return when (appWeek) {
                Sunday -> getString(R.string.key_sunday)
                Monday -> getString(R.string.key_Mon1)
                Tuesday -> getString(R.string.key_tuesday)
                Wednesday -> getString(R.string.key_wednesday)
                Thursday -> getString(R.string.key_thursday)
                Friday -> getString(R.string.key_Fri1)
                Saturday -> getString(R.string.key_saturday)
            }
        }

        /**
         * Any number outside 1 to 7, such as 0 or 8, returns an empty string.
         */
        fun getWeekDayNameByValue(value: Int): String {
            return if (value == Sunday.value) {
                getWeekDayNameByWeek(Sunday)
            } else if (value == Monday.value) {
                getWeekDayNameByWeek(Monday)
            } else if (value == Tuesday.value) {
                getWeekDayNameByWeek(Tuesday)
            } else if (value == Wednesday.value) {
                getWeekDayNameByWeek(Wednesday)
            } else if (value == Thursday.value) {
                getWeekDayNameByWeek(Thursday)
            } else if (value == Friday.value) {
                getWeekDayNameByWeek(Friday)
            } else if (value == Saturday.value) {
                getWeekDayNameByWeek(Saturday)
            } else {
                ""
            }
        }
    }
}
