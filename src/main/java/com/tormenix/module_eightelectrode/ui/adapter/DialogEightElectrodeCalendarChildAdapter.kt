/*
 * Draws one calendar day cell, made of its number, a has-data dot and one of four looks chosen in
 * this order: disabled, selected, today, plain. todayTimeStamp is computed once when the adapter
 * is built. A cell counts as today only if its zeroTimeStamp equals that exact midnight value, so
 * an adapter kept past midnight still marks the earlier day.
 */
package com.tormenix.module_eightelectrode.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.module_eightelectrode.R
import com.tormenix.module_eightelectrode.entity.EightElectrodeCalendarDayData
import java.util.Calendar

//八电极日历子项
class DialogEightElectrodeCalendarChildAdapter ():
    BaseQuickAdapter<EightElectrodeCalendarDayData, BaseViewHolder>(R.layout.item_dialog_nature_scale_calendar_child_in8)  {

    /**
     * Local midnight of the day this adapter was constructed, compared against each cell's
     * zeroTimeStamp.
     */
    private var todayTimeStamp = getTodayTime()

    /**
     * Zeroes the time fields of the current moment in the default time zone, so 14:35:12.250
     * becomes 00:00:00.000 on the same date.
     */
    private fun getTodayTime(): Long {
        val instance = Calendar.getInstance()
        instance.set(Calendar.SECOND, 0)
        instance.set(Calendar.MINUTE, 0)
        instance.set(Calendar.HOUR_OF_DAY, 0)
        instance.set(Calendar.MILLISECOND, 0)
        return instance.timeInMillis
    }

    override fun convert(holder: BaseViewHolder, item: EightElectrodeCalendarDayData) {
        holder.setText(R.id.tv_day, item.day.toString())
        // The dot shows when hasData is true and dataType is not -1, and a null dataType counts as
        // not -1.
        holder.setVisible(
            R.id.view_has_data, item.hasData && (item.dataType == null || item.dataType != -1)
        )
        // A dataType of -1 removes the number from the layout, and the line above hides the dot as
        // well, which leaves the cell blank.
        holder.setGone(R.id.tv_day, item.dataType != null && item.dataType == -1)
        if (!item.dayEnable) {
            //不可用
            holder.getView<TextView>(R.id.tv_day)
                .setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            // Each branch sets both the text color and the background, so a recycled cell drops
            // its previous look.
            holder.getView<TextView>(R.id.tv_day).background = null
        } else {
            //可用
            if (item.isSelected) {
                //选中
                holder.getView<TextView>(R.id.tv_day)
                    .setBackgroundResource(R.drawable.bg_oval_0a79c3)
                holder.getView<TextView>(R.id.tv_day)
                    .setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                // A null zeroTimeStamp never matches today and falls through to the plain look.
                if (item.zeroTimeStamp != null && item.zeroTimeStamp == todayTimeStamp) {
                    //今日
                    holder.getView<TextView>(R.id.tv_day)
                        .setTextColor(ContextCompat.getColor(context, R.color.color_0a79c3))
                    holder.getView<TextView>(R.id.tv_day)
                        .setBackgroundResource(R.drawable.oval_eff9ff)
                } else {
                    //未选中
                    holder.getView<TextView>(R.id.tv_day)
                        .setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                    holder.getView<TextView>(R.id.tv_day).background = null
                }
            }
        }
    }
}
