/*
 * Shows a calendar in which each adapter row is one week, a list of day entries bound to seven
 * fixed day views. When the adapter is created, todayTimeStamp is set to local midnight and is
 * then passed to every day view along with its data. Taps on enabled days go to onChildClick with
 * the row position, the day index and that day's data.
 */
package com.tormenix.health.ui.adapters

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.beans.CaloriesGoalsCalendarDayOfWeekData
import com.tormenix.health.R
import com.tormenix.health.ui.views.CaloriesGoalsCalenderView

import java.util.Calendar

class CaloriesGoalsCalendarAdapter(data: MutableList<MutableList<CaloriesGoalsCalendarDayOfWeekData>>) :
    BaseQuickAdapter<MutableList<CaloriesGoalsCalendarDayOfWeekData>, BaseViewHolder>(
        R.layout.item_calories_goals_calendar,
        data
    ) {
    /**
     * The parameters are the row position, the day index from 0 to 6, and the day's data; while
     * this is null, taps do nothing.
     */
    var onChildClick: ((Int, Int, CaloriesGoalsCalendarDayOfWeekData) -> Unit)? = null
    /**
     * This class never refreshes the value, but callers can reassign it because it is a var.
     */
    var todayTimeStamp = getTodayTime()
    override fun convert(holder: BaseViewHolder, item: MutableList<CaloriesGoalsCalendarDayOfWeekData>) {
        val views = arrayListOf<CaloriesGoalsCalenderView>(
            holder.getView(R.id.day0),
            holder.getView(R.id.day1),
            holder.getView(R.id.day2),
            holder.getView(R.id.day3),
            holder.getView(R.id.day4),
            holder.getView(R.id.day5),
            holder.getView(R.id.day6)
        )

        // Entries after the seventh are dropped, and views past the end of a shorter list get no
        // new data here.
        item.forEachIndexed { index, caloriesGoalsCalendarDayOfWeekData ->
            if (index < views.size) {
                views[index].setData(caloriesGoalsCalendarDayOfWeekData, todayTimeStamp)
            }
        }

        // The click reads the row's data at tap time through the holder's current position rather
        // than the captured item, so it follows later list changes; NO_POSITION means the row is
        // being removed.
        views.forEachIndexed { index, caloriesGoalsCalenderView ->
            caloriesGoalsCalenderView.setOnClickListener {
                val position = holder.absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val dataList = data[position]
                // The index check guards short weeks, and days with dayEnable false are ignored.
                if (index < dataList.size && dataList[index].dayEnable) {
                    onChildClick?.invoke(position, index, dataList[index])
                }
            }
        }
    }

    /**
     * With no item animator, notifyItemChanged rebinds rows without the default change animation.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.itemAnimator = null
    }

    /**
     * Returns today's local midnight in the default time zone; for example, 14:35:20.123 becomes
     * 00:00:00.000 on the same date.
     */
    private fun getTodayTime(): Long {
        val today = Calendar.getInstance()
        today.set(Calendar.SECOND, 0)
        today.set(Calendar.MINUTE, 0)
        today.set(Calendar.HOUR_OF_DAY, 0)
        today.set(Calendar.MILLISECOND, 0)
        return today.timeInMillis
    }


}
