/*
 * Single day cell of a week calendar strip. It inflates its layout once at construction and caches
 * the weekday, day-number and dot views. setData then fills them from a
 * NatureScaleCalendarDayOfWeekData. The day number's colour and oval background depend on two
 * facts: whether the day is selected, and whether its zeroTimeStamp equals todayTimeStamp.
 */
package com.tormenix.foodscale.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.tormenix.foodscale.R
import com.tormenix.foodscale.entity.NatureScaleCalendarDayOfWeekData
import java.util.Calendar.FRIDAY
import java.util.Calendar.MONDAY
import java.util.Calendar.SATURDAY
import java.util.Calendar.SUNDAY
import java.util.Calendar.THURSDAY
import java.util.Calendar.TUESDAY
import java.util.Calendar.WEDNESDAY

class NatureScaleCalenderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var tvWeekday: TextView? = null
    private var tvMonthDay: TextView? = null
    private var viewDot: View? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.item_food_scale_home_calendar_child, this)

        tvWeekday = findViewById<TextView>(R.id.tv_weekday)
        tvMonthDay = findViewById<TextView>(R.id.tv_monthDay)
        viewDot = findViewById<View>(R.id.view_dot)
    }

    /**
     * todayTimeStamp is matched with == against data.zeroTimeStamp, so it must be computed the
     * same way, or no cell is treated as today.
     */
    fun setData(data: NatureScaleCalendarDayOfWeekData, todayTimeStamp: Long) {
        tvMonthDay?.text=data.day.toString()
        tvWeekday?.text = context.getString(getWeekDayByCalendarData(data.dayOfWeek))

        viewDot?.visibility=if (data.hasData) View.VISIBLE else View.GONE
        tvWeekday?.setTextColor(
            ContextCompat.getColor(
                context,
                if (data.isSelected) R.color.color_0a79c3 else R.color.gray_99
            )
        )

        // Example: today and unselected gives blue text on a pale oval. Any selected day gives
        // white text on a blue oval. Any other unselected day gives grey text with no background.
        if (data.zeroTimeStamp==todayTimeStamp){
            if (data.isSelected){
                tvMonthDay?.setTextColor(ContextCompat.getColor(context,R.color.white))
                tvMonthDay?.setBackgroundResource(R.drawable.bg_oval_0a79c3)
            }else{
                tvMonthDay?.setTextColor(ContextCompat.getColor(context,R.color.color_0a79c3))
                tvMonthDay?.setBackgroundResource(R.drawable.bg_oval_eff9ff)
            }
        } else {
             if (data.isSelected){
                 tvMonthDay?.setTextColor(ContextCompat.getColor(context,R.color.white))
                 tvMonthDay?.setBackgroundResource(R.drawable.bg_oval_0a79c3)
             }else{
                 // setData may be called again on the same cell, so an oval left by an earlier
                 // call has to be removed.
                 tvMonthDay?.background=null
                 tvMonthDay?.setTextColor(ContextCompat.getColor(context,R.color.gray_99))
             }
        }

        tvMonthDay?.isEnabled = data.dayEnable
    }

    /**
     * Maps the Calendar day constants SUNDAY through SATURDAY to short weekday names; any other
     * value falls back to Monday's name.
     */
    private fun getWeekDayByCalendarData(dayOfWeek: Int): Int = when (dayOfWeek) {
        SUNDAY -> R.string.key_veryshort_sun

        MONDAY -> R.string.key_veryshort_mon

        TUESDAY -> R.string.key_veryshort_tue

        WEDNESDAY -> R.string.key_veryshort_wed

        THURSDAY -> R.string.key_veryshort_thu

        FRIDAY -> R.string.key_veryshort_fri

        SATURDAY -> R.string.key_veryshort_sat

        else -> R.string.key_veryshort_mon
    }


}
