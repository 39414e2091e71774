/*
 * Shows a calendar dialog as a list of months, each bound to a fixed seven-column grid of day
 * cells under a row of weekday titles. The outer adapter creates a fresh
 * DialogActCalendarChildAdapter for every month it binds and hands it that month's dayList. A tap
 * on an enabled day is turned into an ActSelectDate and passed to onDateSelect. The child adapter
 * draws each day's number, a data dot, and the selected or today styling, comparing against a
 * local-midnight timestamp it takes when it is created.
 */
package com.tormenix.health.act.adapters

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.utils.CalenderDateUtils
import com.tormenix.health.R
import com.tormenix.health.act.entity.ActCalendarDayData
import com.tormenix.health.act.entity.ActCalendarMonthData
import com.tormenix.health.act.entity.ActSelectDate
import java.util.Calendar

class DialogActCalendarAdapter :
    BaseQuickAdapter<ActCalendarMonthData, BaseViewHolder>(R.layout.item_dialog_act_calendar) {
    /**
     * Receives the tapped day; while null, taps do nothing, and missing dayOfWeek or zeroTimeStamp
     * values are sent as 1 and 0.
     */
    var onDateSelect: ((ActSelectDate) -> Unit)? = null

    /**
     * 一周的第一天是否是周一
     */
    var firstDayIsMonDay: Boolean = Calendar.getInstance().firstDayOfWeek == Calendar.MONDAY

    override fun convert(holder: BaseViewHolder, item: ActCalendarMonthData) {
        holder.getView<RecyclerView>(R.id.rcy_calendar).apply {
            // Seven columns, one per weekday; vertical scrolling is disabled so the grid does not
            // scroll on its own inside the month list.
            this.layoutManager = object : GridLayoutManager(this.context, 7) {
                override fun canScrollVertically() = false
            }
            this.isNestedScrollingEnabled = false
            // The click listener captures this month's item, so the position it gets indexes
            // straight into that month's dayList.
            val childAdapter = DialogActCalendarChildAdapter().apply {
                setList(item.dayList)
                setOnItemClickListener { _, _, position ->
                    if (position < item.dayList.size) {
                        val data = item.dayList[position]
                        if (data.dayEnable) {
                            this@DialogActCalendarAdapter.onDateSelect?.invoke(
                                ActSelectDate(
                                    data.year,
                                    data.month,
                                    data.day,
                                    data.dayOfWeek ?: 1,
                                    data.zeroTimeStamp ?: 0
                                )
                            )
                        }
                    }
                }
            }
            this.adapter = childAdapter
        }

        holder.getView<RecyclerView>(R.id.rcy_calendar_day).apply {
            val dayAdapter = DayAdapter()
            // The weekday titles are string resource ids, which DayAdapter resolves to text.
            dayAdapter.setNewInstance(CalenderDateUtils.getWeekDayShortTitleList())
            this.adapter = dayAdapter
        }
    }

    /**
     * Each item is a string resource id, turned into text with context.getString.
     */
    class DayAdapter: BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_day) {
        override fun convert(holder: BaseViewHolder, item: Int) {
            holder.setText(R.id.tv_day, context.getString(item))
        }
    }

    class DialogActCalendarChildAdapter : BaseQuickAdapter<ActCalendarDayData, BaseViewHolder>(R.layout.item_dialog_act_calendar_child){
        /**
         * Read once when the adapter is created and compared with each day's zeroTimeStamp to find
         * today.
         */
        var todayTimeStamp = getTodayTime()

        /**
         * Clears the time fields of the current time in the default zone, so 14:35:12.345 becomes
         * 00:00:00.000 of the same day.
         */
        private fun getTodayTime(): Long{
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.timeInMillis
        }
        override fun convert(holder: BaseViewHolder, item: ActCalendarDayData) {
            holder.setText(R.id.tv_day, item.day.toString())
            // The dot needs hasData, an enabled day, and dataType other than -1; INVISIBLE keeps
            // its space, so the row layout does not shift.
            holder.getView<View>(R.id.view_has_data).visibility =
                if (item.hasData && (item.dataType == null || item.dataType != -1) && item.dayEnable) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }

            // A dataType of -1 removes the number entirely, and the check above also hides the
            // dot, so such a cell shows nothing.
            holder.setGone(R.id.tv_day, item.dataType != null && item.dataType == -1)

            // Not today: a selected day gets the filled oval and white text, otherwise the text is
            // grey when disabled and the background is cleared, because recycled views keep their
            // old background.
            if (item.zeroTimeStamp == null || item.zeroTimeStamp != todayTimeStamp){
                if (item.isSelected){
                    holder.getView<TextView>(R.id.tv_day).setBackgroundResource(R.drawable.bg_oval_0a79c3)
                    holder.getView<TextView>(R.id.tv_day).setTextColor(
                        ContextCompat.getColor(context, R.color.white)
                    )
                }else {
                    holder.getView<TextView>(R.id.tv_day).setTextColor(
                        ContextCompat.getColor(
                            context,
                            if (item.dayEnable) R.color.color_333333 else R.color.gray_99
                        )
                    )
                    holder.getView<TextView>(R.id.tv_day).background = null
                }
            }else{
                // Today: when selected it looks like any other selected day, and when not selected
                // it gets blue text on a light oval.
                if (item.isSelected){
                    holder.getView<TextView>(R.id.tv_day).setBackgroundResource(R.drawable.bg_oval_0a79c3)
                    holder.getView<TextView>(R.id.tv_day).setTextColor(
                        ContextCompat.getColor(context, R.color.white)
                    )
                }else {
                    holder.getView<TextView>(R.id.tv_day).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_0a79c3
                        )
                    )
                    holder.getView<TextView>(R.id.tv_day).setBackgroundResource(R.drawable.oval_eff9ff)
                }
            }
            // Mirrors dayEnable on the view; the click listener checks dayEnable again on its own.
            holder.getView<TextView>(R.id.tv_day).isEnabled = item.dayEnable
        }

    }
}
