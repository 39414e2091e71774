/*
 * Lays out one row per week of day data and binds up to seven ActCalenderView cells, each given
 * the same midnight timestamp for today. A day tap looks up its week in data at click time and
 * reaches onChildClick only when that day exists and is enabled.
 */
package com.tormenix.health.act.adapters

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.health.R
import com.tormenix.health.act.entity.ActCalendarDayOfWeekData
import com.tormenix.health.act.view.ActCalenderView

import java.util.Calendar

class ActManagementCalendarAdapter(data: MutableList<MutableList<ActCalendarDayOfWeekData>>) : BaseQuickAdapter<MutableList<ActCalendarDayOfWeekData>, BaseViewHolder>(R.layout.item_act_management_calendar, data) {

    /**
     * Computed once when the adapter is created, as local midnight of that day, and passed to
     * every cell bind.
     */
    var todayTimeStamp = getTodayTime()

    private fun getTodayTime(): Long {
        val cl = Calendar.getInstance()
        cl[Calendar.SECOND] = 0
        cl[Calendar.MINUTE] = 0
        cl[Calendar.HOUR_OF_DAY] = 0
        cl[Calendar.MILLISECOND] = 0
        return cl.timeInMillis
    }
    override fun convert(holder: BaseViewHolder, item: MutableList<ActCalendarDayOfWeekData>) {
        val dayViews = listOf(
            holder.getView<ActCalenderView>(R.id.day0),
            holder.getView<ActCalenderView>(R.id.day1),
            holder.getView<ActCalenderView>(R.id.day2),
            holder.getView<ActCalenderView>(R.id.day3),
            holder.getView<ActCalenderView>(R.id.day4),
            holder.getView<ActCalenderView>(R.id.day5),
            holder.getView<ActCalenderView>(R.id.day6)
        )
        // Days past the seventh have no view and are skipped.
        item.forEachIndexed { index, day ->
            if (index < dayViews.size) {
                dayViews[index].setData(day, todayTimeStamp)
            }
        }

        dayViews.forEachIndexed { index, view ->
            view.setOnClickListener {
                // The position is read when the tap happens, not at bind time, so the week comes
                // from the current data. NO_POSITION means the row is not currently laid out in
                // the adapter, and the tap is then ignored.
                val weekPosition = holder.absoluteAdapterPosition
                if (weekPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val week = data[weekPosition]
                if (index < week.size && week[index].dayEnable) {
                    onChildClick?.invoke(weekPosition, index, week[index])
                }
            }
        }

    }

    /**
     * Receives the week row index, the day index within that week and the day's data; while it is
     * null, day taps have no effect.
     */
    var onChildClick: ((weekPosition: Int, dayPosition: Int, data: ActCalendarDayOfWeekData) -> Unit)? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Clears the item animator of the attached list, so week rows rebind without change
        // animations.
        recyclerView.itemAnimator = null
    }
}
