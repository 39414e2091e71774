/*
 * Renders one calendar month per item, each as a 7-column grid of day cells from
 * DialogNatureScaleCalendarChildAdapter plus a row of weekday titles. Tapping a day cell is turned
 * into a SelectDate and handed to onDateSelect, but only for enabled days within the month's
 * dayList. A missing dayOfWeek becomes 1 and a missing zeroTimeStamp becomes 0.
 */
package com.tormenix.foodscale.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.utils.CalenderDateUtils
import com.tormenix.foodscale.R
import com.tormenix.foodscale.entity.NatureScaleCalendarMonthData
import com.tormenix.foodscale.entity.SelectDate
import java.util.Calendar

class DialogNatureScaleCalendarAdapter :
    BaseQuickAdapter<NatureScaleCalendarMonthData, BaseViewHolder>(R.layout.item_dialog_nature_scale_calendar) {

    // true when the locale's week starts on Monday
    var firstDayIsMonDay: Boolean = Calendar.getInstance().firstDayOfWeek == Calendar.MONDAY

    /**
     * Receives the date picked in any month; while null, day taps are ignored.
     */
    var onDateSelect: ((SelectDate) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: NatureScaleCalendarMonthData) {
        val rcyCalendar = holder.getView<RecyclerView>(R.id.rcy_calendar)
        // Seven columns give one column per weekday; vertical scrolling and nested scrolling are
        // turned off so the grid does not scroll inside the outer month list.
        rcyCalendar.layoutManager = object : GridLayoutManager(rcyCalendar.context, 7) {
            override fun canScrollVertically(): Boolean = false
        }
        rcyCalendar.isNestedScrollingEnabled = false
        // A new child adapter is built on every bind, so its click listener always reads this
        // month's dayList.
        val calendarChildAdapter = DialogNatureScaleCalendarChildAdapter()
        calendarChildAdapter.setList(item.dayList)
        calendarChildAdapter.setOnItemClickListener { adapter, view, position ->
            if (position < item.dayList.size) {
                val dateBean = item.dayList[position]
                if (dateBean.dayEnable) {
                    onDateSelect?.invoke(
                        SelectDate(
                            dateBean.year,
                            dateBean.month,
                            dateBean.day,
                            dateBean.dayOfWeek ?: 1,
                            dateBean.zeroTimeStamp ?: 0,
                        )
                    )
                }
            }

        }
        rcyCalendar.adapter = calendarChildAdapter

        val rcyDay = holder.getView<RecyclerView>(R.id.rcy_calendar_day)
        val dayAdapter = DayAdapter()
        dayAdapter.setNewInstance(CalenderDateUtils.getWeekDayShortTitleList())
        rcyDay.adapter = dayAdapter
    }


    /**
     * Items are string resource ids, turned into text with getString.
     */
    class DayAdapter :
        BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_day) {
        override fun convert(holder: BaseViewHolder, item: Int) {
            holder.setText(R.id.tv_day, context.getString(item))
        }
    }
}
