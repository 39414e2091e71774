/*
 * Renders one calendar day cell: its init inflates a child layout into this ConstraintLayout and
 * caches three child views, and setData then binds one CaloriesGoalsCalendarDayOfWeekData to them.
 * setData writes the day number, the short weekday label and the dot visibility. It then picks
 * colours and background by whether the day is today, whether it is selected, and whether it has
 * data or is enabled. setData can be called again on the same view, and each branch resets the
 * styling it relies on.
 */
package com.tormenix.health.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.tormenix.common.beans.CaloriesGoalsCalendarDayOfWeekData
import com.tormenix.foodscale.R
import java.util.Calendar

/**
 * Calories Goals 页 日历单个view
 */
class CaloriesGoalsCalenderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Set once in init by findViewById and null if the inflated layout lacks the id, in which case
     * every ?. call on it is skipped.
     */
    private var tvWeekday: TextView? = null
    private var tvMonthDay: TextView? = null
    private var viewDot: View? = null

    init {
        // Passing this as the root attaches the inflated children directly to this
        // ConstraintLayout, so no wrapper view is added.
        LayoutInflater.from(context).inflate(
            R.layout.item_common_top_calendar_child,
            this@CaloriesGoalsCalenderView
        )

        tvWeekday = findViewById(R.id.tv_weekday)
        tvMonthDay = findViewById(R.id.tv_monthDay)
        viewDot = findViewById(R.id.view_dot)
    }


    @SuppressLint("SetTextI18n")
    fun setData(data: CaloriesGoalsCalendarDayOfWeekData, todayTimeStamp: Long) {
        tvMonthDay?.text = data.day.toString()
        tvWeekday?.text = this@CaloriesGoalsCalenderView.context.getString(data.dayOfWeek.getWeekDayByCalendarData())
        viewDot?.visibility = if (data.hasData) View.VISIBLE else View.GONE
        // Today is matched by exact equality of zeroTimeStamp and todayTimeStamp, so a timestamp
        // that differs by even one millisecond takes the not-today branch.
        if (data.zeroTimeStamp == todayTimeStamp) { // 当前是日的时候
            if (data.isSelected) { // 当前选中
                tvMonthDay?.setTextColor(ContextCompat.getColor(this@CaloriesGoalsCalenderView.context, R.color.white))
                tvMonthDay?.setBackgroundResource(R.drawable.bg_oval_0a79c3)
                tvWeekday?.setTextColor(ContextCompat.getColor(this@CaloriesGoalsCalenderView.context, R.color.color_0a79c3))
            } else { // 当前未选中
                tvMonthDay?.setTextColor(ContextCompat.getColor(this@CaloriesGoalsCalenderView.context, R.color.color_0a79c3))
                tvMonthDay?.setBackgroundResource(R.drawable.oval_solid_eff9ff)
                tvWeekday?.setTextColor(ContextCompat.getColor(this@CaloriesGoalsCalenderView.context, R.color.color_999999))
            }
        } else {
            if (data.isSelected) { // 选中
                tvWeekday?.setTextColor(ContextCompat.getColor(this@CaloriesGoalsCalenderView.context, R.color.color_0a79c3))
                tvMonthDay?.setTextColor(ContextCompat.getColor(this@CaloriesGoalsCalenderView.context, R.color.white))
                tvMonthDay?.setBackgroundResource(R.drawable.bg_oval_0a79c3)
            } else if (data.hasData || data.dayEnable) { // 有数据 或者 可用
                tvWeekday?.setTextColor(ContextCompat.getColor(this@CaloriesGoalsCalenderView.context, R.color.gray_99))
                // Clearing the background removes an oval left by an earlier setData call on this
                // same view.
                tvMonthDay?.background = null
                tvMonthDay?.setTextColor(ContextCompat.getColor(this@CaloriesGoalsCalenderView.context, R.color.gray_99))
            } else {
                // Reached only when hasData and dayEnable are both false.
                if (!data.dayEnable) { //没数据 且 不可用
                    tvMonthDay?.background = null
                    tvWeekday?.setTextColor(ContextCompat.getColor(this@CaloriesGoalsCalenderView.context, R.color.color_c1))
                    tvMonthDay?.setTextColor(ContextCompat.getColor(this@CaloriesGoalsCalenderView.context, R.color.color_c1))
                }
            }
        }
        // The enabled state follows dayEnable in every branch, independent of the colours chosen
        // above.
        tvMonthDay?.isEnabled = data.dayEnable

    }

    @StringRes
    private fun Int.getWeekDayByCalendarData() = when (this) {
        Calendar.SUNDAY -> {
            R.string.key_veryshort_sun
        }
        Calendar.MONDAY -> {
            R.string.key_veryshort_mon
        }
        Calendar.TUESDAY -> {
            R.string.key_veryshort_tue
        }
        Calendar.WEDNESDAY -> {
            R.string.key_veryshort_wed
        }
        Calendar.THURSDAY -> {
            R.string.key_veryshort_thu
        }
        Calendar.FRIDAY -> {
            R.string.key_veryshort_fri
        }
        Calendar.SATURDAY -> {
            R.string.key_veryshort_sat
        }
        else -> {
            R.string.key_veryshort_mon
        }
    }
}
