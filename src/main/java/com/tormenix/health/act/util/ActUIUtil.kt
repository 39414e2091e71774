/*
 * Fills a row of hour, minute and second text views from a total second count, choosing which
 * parts to show and which minute unit to use.
 */
package com.tormenix.health.act.util

import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import com.tormenix.module.utils.TimeUtilsKt

object ActUIUtil {
    fun setActHMSOfUI(
        totalSeconds: Long,
        tvHour: TextView,
        tvHourUnit: TextView,
        tvMinute: TextView,
        tvMinuteUnit: TextView,
        tvSecond: TextView,
        tvSecondUnit: TextView
    ) {
        // All branches below read these three parts, and the checks run in order, so the first
        // branch that matches wins.
        val (hour, minute, second) = TimeUtilsKt.durationSecondsToHMS(totalSeconds)
        when {
            // At one hour or more only hours and minutes show. For example, 3725 seconds gives "1"
            // and "2 min", and the seconds are hidden.
            hour > 0 -> {
                tvHour.text = hour.toString()
                tvMinute.text = minute.toString()
                // The minute unit text is set again in each branch, because an earlier call may
                // have left "m" on the same view.
                tvMinuteUnit.text = "min"
                tvHour.visibility = VISIBLE
                tvHourUnit.visibility = VISIBLE
                tvMinute.visibility = VISIBLE
                tvMinuteUnit.visibility = VISIBLE
                tvSecond.visibility = GONE
                tvSecondUnit.visibility = GONE
            }

            (minute > 0 && second == 0L) -> {
                tvMinute.text = minute.toString()
                tvMinuteUnit.text = "min"
                tvHour.visibility = GONE
                tvHourUnit.visibility = GONE
                tvMinute.visibility = VISIBLE
                tvMinuteUnit.visibility = VISIBLE
                tvSecond.visibility = GONE
                tvSecondUnit.visibility = GONE
            }

            // Minutes with leftover seconds use the short unit, so 125 seconds shows as "2 m" and
            // "5".
            minute > 0 -> {
                tvMinute.text = minute.toString()
                tvMinuteUnit.text = "m"
                tvSecond.text = second.toString()
                tvHour.visibility = GONE
                tvHourUnit.visibility = GONE
                tvMinute.visibility = VISIBLE
                tvMinuteUnit.visibility = VISIBLE
                tvSecond.visibility = VISIBLE
                tvSecondUnit.visibility = VISIBLE
            }

            // Under a minute only the seconds show; the second unit keeps whatever text its view
            // already has.
            second > 0 -> {
                tvSecond.text = second.toString()
                tvHour.visibility = GONE
                tvHourUnit.visibility = GONE
                tvMinute.visibility = GONE
                tvMinuteUnit.visibility = GONE
                tvSecond.visibility = VISIBLE
                tvSecondUnit.visibility = VISIBLE
            }

            else -> {
                // Zero or negative totals show "--" in both the hour and the minute fields, and
                // the units keep their current text.
                tvHour.text = "--"
                tvMinute.text = "--"
                tvHour.visibility = VISIBLE
                tvHourUnit.visibility = VISIBLE
                tvMinute.visibility = VISIBLE
                tvMinuteUnit.visibility = VISIBLE
                tvSecond.visibility = GONE
                tvSecondUnit.visibility = GONE
            }
        }
    }
}
