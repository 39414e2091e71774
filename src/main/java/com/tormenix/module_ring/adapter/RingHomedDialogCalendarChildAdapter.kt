/*
 * Draws one day cell of the calendar dialog. It shows the day number, its selected or unselected
 * look, and a level icon for days with data. Today, as a local-midnight timestamp, is set once
 * when the adapter is created and then compared with each item's zeroTimeStamp. That comparison
 * picks today's special look and greys out future days. The grey rule runs last, so it overrides
 * any text colour set before it.
 */
package com.tormenix.module_ring.adapter

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.module_ring.R
import com.tormenix.module_ring.bean.RingHomeDialogCalendarDayData
import com.tormenix.module_ring.utils.RingScoreResUtils

import java.util.Calendar

/**
 * @desc   : 日历中子item
 */
class RingHomedDialogCalendarChildAdapter :
    BaseQuickAdapter<RingHomeDialogCalendarDayData, BaseViewHolder>(R.layout.ring_home_dialog_item_calendar_child) {
    /**
     * Today's midnight is taken once at construction, not on every bind, and it is public so the
     * owner can replace it.
     */
    var todayTimeStamp: Long = getTodayTime()


    /**
     * Zeroes the time fields of the current moment in the device's time zone. This gives the same
     * midnight form as an item's zeroTimeStamp.
     */
    private fun getTodayTime(): Long {
        val calendar = Calendar.getInstance()
        calendar.apply {
            set(Calendar.SECOND, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return calendar.timeInMillis
    }

    override fun convert(holder: BaseViewHolder, item: RingHomeDialogCalendarDayData) {

        LogUtils.dTag("RingHomedDialogCalendarChildAdapter ","item  $item  ")

        //显示的数据
        holder.setText(R.id.tv_day, item.day.toString())

        // Cells with dataType -1 hide their number. These act as blank filler cells in the grid.
        holder.setGone(R.id.tv_day, item.dataType == -1)

        //选中背景处理
        if (item.zeroTimeStamp!=todayTimeStamp){
            if (item.isSelected == true){
                holder.getView<TextView>(R.id.tv_day).setBackgroundResource(R.drawable.bg_oval_0a79c3)
                holder.getView<TextView>(R.id.tv_day).setTextColor(ContextCompat.getColor(context,R.color.white))

            }else{
                holder.getView<TextView>(R.id.tv_day).setTextColor(ContextCompat.getColor(context,R.color.color_333333))
                holder.getView<TextView>(R.id.tv_day).background = null
            }
        }else{
            if (item.isSelected == true){
                holder.getView<TextView>(R.id.tv_day).setBackgroundResource(R.drawable.bg_oval_0a79c3)
                holder.getView<TextView>(R.id.tv_day).setTextColor(ContextCompat.getColor(context,R.color.white))
            }else{
                holder.getView<TextView>(R.id.tv_day).setTextColor(ContextCompat.getColor(context,R.color.color_0a79c3))
                holder.getView<TextView>(R.id.tv_day).setBackgroundResource(R.drawable.oval_eff9ff)
            }
        }



        val viewHasData = holder.getView<View>(R.id.view_has_data)
        // The level picks the icon resource. The next step then hides it, keeping its space, on
        // days without data.
        viewHasData.setBackgroundResource(RingScoreResUtils.getHealthIndexIconRes(item.level))

        //是否有数据显示
        holder.getView<View>(R.id.view_has_data).visibility = if (item.dayEnable == true) View.VISIBLE else View.INVISIBLE
        //是否能设置enable
        holder.getView<TextView>(R.id.tv_day).isEnabled= item.dayEnable

        LogUtils.dTag("item.zeroTimeStamp ","item.zeroTimeStamp  ${item.zeroTimeStamp}  todayTimeStamp  ${todayTimeStamp}")

        // A day after today's midnight, or a disabled day, turns grey even if it is selected. A
        // missing zeroTimeStamp counts as 0, so such a day is never treated as future.
        if ((item.zeroTimeStamp?:0L) > todayTimeStamp || item.dayEnable != true){
            holder.getView<TextView>(R.id.tv_day).setTextColor(ContextCompat.getColor(context, R.color.color_999999))
        }

    }

}
