/*
 * Renders one day cell of a calendar strip. The constructor inflates a child layout into this
 * ConstraintLayout and caches its weekday label, day-number label and dot. setData then styles
 * those views from one day's data and today's timestamp. Selection, whether the day is today and
 * whether the day is enabled together choose the text colours and the round background. The dot
 * appears only for enabled days that have data.
 */
package com.tormenix.health.act.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.tormenix.health.R
import com.tormenix.health.act.entity.ActCalendarDayOfWeekData

import java.util.Calendar

class ActCalenderView : ConstraintLayout {

    private var tvWeekday: TextView? = null

    private var tvMonthDay: TextView? = null

    private var viewDot: View? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflating with this view as the root attaches the layout's children directly, so the
        // findViewById lookups below must come after it. A missing id leaves its field null, and
        // every later use goes through ?.
        LayoutInflater.from(context).inflate(R.layout.item_act_calendar_child, this)
        tvWeekday = findViewById(R.id.tv_weekday)
        tvMonthDay = findViewById(R.id.tv_monthDay)
        viewDot = findViewById(R.id.view_dot)
    }

    /**
     * Today is detected by comparing todayTimeStamp with data.zeroTimeStamp using ==, so both must
     * be on the same day-start basis. A selected cell gets white text on the filled oval whether
     * or not it is today.
     */
    fun setData(data: ActCalendarDayOfWeekData, todayTimeStamp: Long) {
        tvMonthDay?.text = data.day.toString()
        tvWeekday?.text = context.getString(getWeekDayByCalendarData(data.dayOfWeek))
        viewDot?.visibility = if (data.hasData && data.dayEnable) View.VISIBLE else View.GONE
        // 今天的时间 特殊高亮
        if (data.zeroTimeStamp == todayTimeStamp) {
            if (data.isSelected) {
                tvMonthDay?.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvMonthDay?.setBackgroundResource(R.drawable.bg_oval_0a79c3)
            } else {
                tvMonthDay?.setTextColor(ContextCompat.getColor(context, R.color.color_0a79c3))
                tvMonthDay?.setBackgroundResource(R.drawable.oval_eff9ff)
            }
        } else {
            if (data.isSelected) {
                tvMonthDay?.setTextColor(ContextCompat.getColor(context, R.color.white))
                tvMonthDay?.setBackgroundResource(R.drawable.bg_oval_0a79c3)
            } else {
                // The background is cleared because an earlier setData call on the same cell may
                // have left an oval from a selected or today state. Disabled days get the lighter
                // grey, enabled days the darker one.
                tvMonthDay?.background = null
                tvMonthDay?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (data.dayEnable) R.color.gray_99 else R.color.color_c1c1c1
                    )
                )
            }
        }
        // The weekday label follows its own rule: it takes the selected colour whenever isSelected
        // is true, regardless of today, and otherwise uses grey by dayEnable.
        val textColor = if (data.isSelected) R.color.color_0a79c3 else {
            if (data.dayEnable) R.color.gray_99 else R.color.color_c1c1c1
        }
        tvWeekday?.setTextColor(ContextCompat.getColor(context, textColor))
        // Only the day-number view's enabled state changes; the cell itself is not disabled.
        tvMonthDay?.isEnabled = data.dayEnable
    }

    /**
     * Maps Calendar.DAY_OF_WEEK values, where SUNDAY is 1 and SATURDAY is 7, to short weekday
     * strings. Any value outside 1 to 7 falls back to Monday's label.
     */
    private fun getWeekDayByCalendarData(dayOfWeek: Int): Int {
        return when (dayOfWeek) {
            Calendar.SUNDAY -> R.string.key_veryshort_sun
            Calendar.MONDAY -> R.string.key_veryshort_mon
            Calendar.TUESDAY -> R.string.key_veryshort_tue
            Calendar.WEDNESDAY -> R.string.key_veryshort_wed
            Calendar.THURSDAY -> R.string.key_veryshort_thu
            Calendar.FRIDAY -> R.string.key_veryshort_fri
            Calendar.SATURDAY -> R.string.key_veryshort_sat
            else -> R.string.key_veryshort_mon
        }
    }
}
