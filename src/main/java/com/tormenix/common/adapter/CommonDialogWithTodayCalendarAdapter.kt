/*
 * Renders one month page per item. Each bind builds a seven-column, non-scrolling day grid with
 * its own child adapter, plus a week-day header row. Tapping an enabled day forwards its year,
 * month, day, weekday and zero timestamp through onDateSelect.
 */
package com.tormenix.common.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.R
import com.tormenix.common.beans.CommonCalendarMonthData
import com.tormenix.common.beans.CommonSelectDate
import com.tormenix.common.manager.NoScrollGridLayoutManager
import com.tormenix.common.utils.CalenderDateUtils
import java.util.Calendar

class CommonDialogWithTodayCalendarAdapter :
    BaseQuickAdapter<CommonCalendarMonthData, BaseViewHolder>(R.layout.item_common_with_today_dialog_calendar) {

    /**
     * Calendar.MONDAY is 2, so this is true when the default locale starts weeks on Monday.
     */
    var firstDayIsMonDay = Calendar.getInstance().firstDayOfWeek == 2

    /**
     * While this is null, taps on days are ignored.
     */
    var onDateSelect: ((dateTime: CommonSelectDate) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: CommonCalendarMonthData) {
        val mRecyclerView = holder.getView<RecyclerView>(R.id.rcy_calendar)
        // Vertical scrolling is turned off so the grid lays out in full inside the outer list
        // instead of scrolling on its own.
        mRecyclerView?.layoutManager = object : GridLayoutManager(mRecyclerView.context, 7) {
            override fun canScrollVertically() = false
        }
        mRecyclerView?.isNestedScrollingEnabled = false
        val mAdapter = CommonDialogWithTodayCalendarChildAdapter()
        mAdapter.setList(item.dayList)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (position < item.dayList.size) {
                val data = item.dayList[position]
                if (data.dayEnable) {
                    onDateSelect?.invoke(CommonSelectDate(data.year, data.month, data.day,data.dayOfWeek, data.zeroTimeStamp))
                }
            }
        }
        mRecyclerView?.adapter = mAdapter

        val mWeekDayRecyclerView = holder.getView<RecyclerView>(R.id.rcy_calendar_day)
        val customGridLayoutManager =
            NoScrollGridLayoutManager(mWeekDayRecyclerView.context, 7)
        customGridLayoutManager.setScrollEnabled(false)
        mWeekDayRecyclerView.layoutManager = customGridLayoutManager
        val mDayAdapter = DayAdapter()

        // Header entries are string resource ids, which DayAdapter resolves to text when it binds
        // each one.
        mDayAdapter.setNewInstance(CalenderDateUtils.getWeekDayShortTitleList())
        mWeekDayRecyclerView.adapter = mDayAdapter
    }

    class DayAdapter :
        BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_common_calendar_with_today_day_in8) {
        override fun convert(holder: BaseViewHolder, item: Int) {
            holder.setText(R.id.tv_day, context.getString(item))
        }
    }
}
