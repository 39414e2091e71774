/*
 * Renders a list of months, where each month item holds a seven-column grid of days and a row of
 * weekday titles. Every convert call builds a new DialogEightElectrodeCalendarChildAdapter, gives
 * it that month's dayList, and turns a click on an enabled day into a SelectDate handed to
 * onDateSelect. Clicks report nothing while onDateSelect is null.
 */
package com.tormenix.module_eightelectrode.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.manager.NoScrollGridLayoutManager
import com.tormenix.common.utils.CalenderDateUtils
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.entity.EightElectrodeCalendarMonthData
import com.tormenix.module_eightelectrode.entity.SelectDate
import java.util.Calendar

/**
 * 日历适配器
 */
class DialogEightElectrodeCalendarAdapter :
    BaseQuickAdapter<EightElectrodeCalendarMonthData, BaseViewHolder>(R.layout.item_dialog_eight_electrode_calendar)  {

    //是否显示周一为首日
    var firstDayIsMonDay = Calendar.getInstance().firstDayOfWeek == Calendar.MONDAY

    override fun convert(holder: BaseViewHolder, item: EightElectrodeCalendarMonthData) {

        val rcyCalendar = holder.getView<RecyclerView>(R.id.rcy_calendar)
        // Seven columns, one for each weekday, with vertical scrolling turned off so that only the
        // outer month list scrolls.
        rcyCalendar.layoutManager = object : GridLayoutManager(rcyCalendar.context, 7) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rcyCalendar.isNestedScrollingEnabled = false
        val daysAdapter =DialogEightElectrodeCalendarChildAdapter()
        daysAdapter.setList(item.dayList)
        // The position check ignores click positions that fall outside this month's day list.
        daysAdapter.setOnItemClickListener { _, _, position ->
            if (position<item.dayList.size){
                val itemData=item.dayList[position]
                if (itemData.dayEnable && onDateSelect != null) {
                    // A missing dayOfWeek falls back to 1 and a missing zeroTimeStamp falls back
                    // to 0L, so a day without them still reports a date.
                    val selectDate = SelectDate(
                        itemData.year, itemData.month, itemData.day, itemData.dayOfWeek ?: 1,
                        itemData.zeroTimeStamp ?: 0L
                    )
                    onDateSelect?.invoke(selectDate)
                }
            }
        }
        rcyCalendar.adapter = daysAdapter

        val rcyDay = holder.getView<RecyclerView>(R.id.rcy_calendar_day)
        rcyDay.layoutManager = NoScrollGridLayoutManager(rcyDay.context, 7).apply {
            setScrollEnabled(false)
        }
        val dayAdapter =DayAdapter()
        // The list holds weekday title string resource ids, which DayAdapter resolves through
        // getString.
        dayAdapter.setNewInstance(CalenderDateUtils.getWeekDayShortTitleList())
        rcyDay.adapter = dayAdapter
    }

    class DayAdapter :
        BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_day_in8) {
        override fun convert(holder: BaseViewHolder, item: Int) {
            holder.setText(R.id.tv_day, context.getString(item))
        }
    }


    /**
     * The click lambda reads this callback when the click happens, so a callback set after the
     * months are bound still receives clicks.
     */
    var onDateSelect:((SelectDate) -> Unit)?=null

}
