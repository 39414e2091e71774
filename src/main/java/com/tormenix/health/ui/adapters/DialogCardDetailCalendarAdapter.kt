/*
 * Binds each calendar month in a card-detail dialog to a seven-column day grid and a weekday title
 * row. Taps on enabled days become a SelectDate passed to onDateSelect.
 */
package com.tormenix.health.ui.adapters

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.beans.CardDetailCalendarMonthData
import com.tormenix.common.utils.CalenderDateUtils
import com.tormenix.foodscale.entity.SelectDate
import com.tormenix.health.R
import java.util.Calendar

class DialogCardDetailCalendarAdapter :
    BaseQuickAdapter<CardDetailCalendarMonthData, BaseViewHolder>(R.layout.item_dialog_card_detail_calendar) {

    /**
     * Stays null until the owner assigns it, and until then taps are ignored.
     */
    var onDateSelect: ((value: SelectDate) -> Unit)? = null

    /**
     * True when the default locale's week starts on Monday.
     */
    var firstDayIsMonDay: Boolean = Calendar.getInstance().firstDayOfWeek == Calendar.MONDAY

    override fun convert(holder: BaseViewHolder, item: CardDetailCalendarMonthData) {

        holder.getView<RecyclerView>(R.id.rcy_calendar).apply {
            // Built anew on each bind, so every recycled month view gets its own day list and
            // listener.
            val calendarDataAdapter = DialogCardDetailCalendarChildAdapter()
            // One column per weekday, with no vertical scroll, so the grid shows all its rows
            // inside the outer list.
            layoutManager = object : GridLayoutManager(context, 7) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            isNestedScrollingEnabled = false
            calendarDataAdapter.setList(item.dayList)
            calendarDataAdapter.setOnItemClickListener { _, _, position ->
                if (position < item.dayList.size) {
                    val detailCalendarDayData = item.dayList[position]
                    if (detailCalendarDayData.dayEnable) {
                        // A missing weekday falls back to 1 and a missing timestamp to 0.
                        onDateSelect?.invoke(
                            SelectDate(
                                detailCalendarDayData.year,
                                detailCalendarDayData.month,
                                detailCalendarDayData.day,
                                detailCalendarDayData.dayOfWeek ?: 1,
                                detailCalendarDayData.zeroTimeStamp ?: 0
                            )
                        )
                    }
                }
            }
            adapter = calendarDataAdapter
        }
        holder.getView<RecyclerView>(R.id.rcy_calendar_day).apply {
            val calendarDayAdapter = DayAdapter()
            // The weekday titles are string resource IDs, and DayAdapter resolves each one with
            // getString.
            val weekDayShortTitleList = CalenderDateUtils.getWeekDayShortTitleList()
            calendarDayAdapter.setNewInstance(weekDayShortTitleList)
            adapter = calendarDayAdapter
        }
    }

    class DayAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_day) {
        override fun convert(holder: BaseViewHolder, item: Int) {
            holder.setText(R.id.tv_day, context.getString(item))
        }
    }
}
