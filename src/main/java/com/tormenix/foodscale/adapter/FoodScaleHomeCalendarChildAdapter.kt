/*
 * Binds one calendar day per row: the day of month, a short weekday label and a dot when the day
 * has data. Colors come from two flags, whether the day's zeroTimeStamp equals today's midnight
 * and whether it is selected. Selected days always get white text on the oval background. An
 * unselected today uses the accent color, and other unselected days are gray. The day number's
 * enabled state follows dayEnable.
 */
package com.tormenix.foodscale.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.foodscale.R
import com.tormenix.foodscale.entity.NatureScaleCalendarDayOfWeekData
import java.util.Calendar

class FoodScaleHomeCalendarChildAdapter() :
    BaseQuickAdapter<NatureScaleCalendarDayOfWeekData, BaseViewHolder>(
        R.layout.item_food_scale_home_calendar_child, null
    ) {
    /**
     * Has no initializer; the init block at the end assigns it, and because Kotlin runs
     * initializers and init blocks in order, it is set before any bind.
     */
    var todayTimeStamp: Long
    /**
     * True when the default locale's week starts on Monday; evaluated once at construction.
     */
    var firstDayIsMonDay: Boolean = Calendar.getInstance().firstDayOfWeek == Calendar.MONDAY
    private fun getTodayTime(): Long {
        val todayCalendar = Calendar.getInstance()
        todayCalendar.set(Calendar.SECOND, 0)
        todayCalendar[Calendar.MINUTE] = 0
        todayCalendar[Calendar.HOUR_OF_DAY] = 0
        todayCalendar[Calendar.MILLISECOND] = 0
        return todayCalendar.timeInMillis
    }

    override fun convert(holder: BaseViewHolder, item: NatureScaleCalendarDayOfWeekData) {
        holder.setText(R.id.tv_monthDay, item.day.toString())
        holder.setText(R.id.tv_weekday, context.getString(getWeekDayByCalendarData(item.dayOfWeek)))
        holder.setVisible(R.id.view_dot, item.hasData)
        // Exact equality, so a day only counts as today if its zeroTimeStamp is midnight in the
        // same time zone; any other millisecond value never matches.
        if (item.zeroTimeStamp == todayTimeStamp) {
            holder.getView<TextView>(R.id.tv_weekday)
                .setTextColor(ContextCompat.getColor(context, R.color.color_0a79c3))
            if (item.isSelected) {
                holder.getView<TextView>(R.id.tv_monthDay)
                    .setTextColor(ContextCompat.getColor(context, R.color.white))
                holder.getView<TextView>(R.id.tv_monthDay)
                    .setBackgroundResource(R.drawable.bg_oval_0a79c3)
            } else {
                holder.getView<TextView>(R.id.tv_monthDay)
                    .setTextColor(ContextCompat.getColor(context, R.color.color_0a79c3))
                // Recycled views may still carry the oval from a selected day, so it is cleared
                // explicitly.
                holder.getView<TextView>(R.id.tv_monthDay).setBackground(null)
            }
        } else {
            holder.getView<TextView>(R.id.tv_weekday)
                .setTextColor(ContextCompat.getColor(context, R.color.gray_99))
            if (item.isSelected) {
                holder.getView<TextView>(R.id.tv_monthDay)
                    .setTextColor(ContextCompat.getColor(context, R.color.white))
                holder.getView<TextView>(R.id.tv_monthDay)
                    .setBackgroundResource(R.drawable.bg_oval_0a79c3)
            } else {
                // Same reset as above for a day other than today, so a stale oval and white text
                // do not remain.
                holder.getView<TextView>(R.id.tv_monthDay).setBackground(null)
                holder.getView<TextView>(R.id.tv_monthDay)
                    .setTextColor(ContextCompat.getColor(context, R.color.gray_99))
            }
        }
        // A disabled day still shows its number, and the enabled state also affects any
        // state-based text colors or drawables.
        holder.getView<TextView>(R.id.tv_monthDay).setEnabled(item.dayEnable)
    }

    /**
     * Maps Calendar's DAY_OF_WEEK numbering, 1 for Sunday through 7 for Saturday, to short labels;
     * any other value, such as 0, falls back to the Monday label.
     */
    private fun getWeekDayByCalendarData(
        dayOfWeek: Int
    ): Int {
        when (dayOfWeek) {
            1 -> {
                return R.string.key_veryshort_sun
            }

            2 -> {
                return R.string.key_veryshort_mon
            }

            3 -> {
                return R.string.key_veryshort_tue
            }

            4 -> {
                return R.string.key_veryshort_wed
            }

            5 -> {
                return R.string.key_veryshort_thu
            }

            6 -> {
                return R.string.key_veryshort_fri
            }

            7 -> {
                return R.string.key_veryshort_sat
            }
        }
        return R.string.key_veryshort_mon
    }

    init {
        todayTimeStamp = getTodayTime()
    }
}
