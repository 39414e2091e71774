/*
 * Shows a calendar as rows of up to seven days, where each row is one list of day data bound into
 * seven fixed cells. todayTimeStamp is local midnight at construction and is passed to every cell
 * for comparison with today. Cells beyond the row's length are hidden but keep their space. Click
 * handlers look up the row from data again at tap time and report only enabled days through
 * onChildClick.
 */
package com.tormenix.foodscale.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.foodscale.R
import com.tormenix.foodscale.entity.NatureScaleCalendarDayOfWeekData
import com.tormenix.foodscale.view.NatureScaleCalenderView
import java.util.Calendar

class FoodScaleHomeCalendarAdapter(calendarList: MutableList<List<NatureScaleCalendarDayOfWeekData>>) :
    BaseQuickAdapter<List<NatureScaleCalendarDayOfWeekData>, BaseViewHolder>(
        R.layout.item_food_scale_home_calendar, calendarList
    ) {
    var onChildClick: ((parentPosition: Int, childPosition: Int, childItem: NatureScaleCalendarDayOfWeekData) -> Unit)? =
        null
    /**
     * Set once when the adapter is created; a value assigned later is used from the next bind
     * onward.
     */
    var todayTimeStamp = getTodayTime()

    /**
     * Zeroing seconds, minutes, hours and milliseconds yields the start of today in the default
     * time zone.
     */
    private fun getTodayTime(): Long {
        val todayCalendar = Calendar.getInstance()
        todayCalendar.set(Calendar.SECOND, 0)
        todayCalendar[Calendar.MINUTE] = 0
        todayCalendar[Calendar.HOUR_OF_DAY] = 0
        todayCalendar[Calendar.MILLISECOND] = 0
        return todayCalendar.timeInMillis
    }

    override fun convert(holder: BaseViewHolder, item: List<NatureScaleCalendarDayOfWeekData>) {
        val childViewList = arrayListOf<View>(
            holder.getView(R.id.day0),
            holder.getView(R.id.day1),
            holder.getView(R.id.day2),
            holder.getView(R.id.day3),
            holder.getView(R.id.day4),
            holder.getView(R.id.day5),
            holder.getView(R.id.day6)
        )

        item.forEachIndexed { index, data ->
            if (index < childViewList.size) {
                // Each day view is assumed to be a NatureScaleCalenderView; any other view type
                // would throw here.
                val childView = childViewList[index] as NatureScaleCalenderView
                childView.setData(data, todayTimeStamp)
            }
        }
        // INVISIBLE rather than GONE keeps empty slots in place; a row of 3 days leaves cells 3 to
        // 6 hidden, and the shown days stay in their columns.
        childViewList.forEachIndexed { index, view ->
            view.visibility = if (index < item.size) View.VISIBLE else View.INVISIBLE
        }

        // 统一处理点击事件
        childViewList.forEachIndexed { childIndex, childView ->
            childView.setOnClickListener {
                // The position is read at tap time so a recycled holder acts on its current row;
                // -1 means not bound and is ignored.
                val position = holder.absoluteAdapterPosition
                if (position < 0) return@setOnClickListener
                val dataOfWeek = data[position]

                // Rows can be shorter than seven, so the index is bounds-checked before the
                // enabled flag is read.
                if (childIndex < dataOfWeek.size && dataOfWeek[childIndex].dayEnable) {
                    onChildClick?.invoke(position, childIndex, dataOfWeek[childIndex])
                }
            }
        }
    }
}
