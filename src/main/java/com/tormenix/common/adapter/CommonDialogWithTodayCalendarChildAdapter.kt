/*
 * Draws one day cell: the day number, a data marker, and a text colour and background chosen by
 * state. The state checks run in a fixed priority. A disabled day is grey with no background.
 * Otherwise a selected day gets the filled oval. Otherwise a day whose zero timestamp equals
 * today's midnight gets the light oval. All other days are plain.
 */
package com.tormenix.common.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.R
import com.tormenix.common.beans.CommonCalendarDayData
import java.util.Calendar

class CommonDialogWithTodayCalendarChildAdapter :
    BaseQuickAdapter<CommonCalendarDayData, BaseViewHolder>(R.layout.item_dialog_common_with_today_calendar_child_in8) {

    /**
     * Computed once when the adapter is built, as midnight of that day in the default time zone,
     * in milliseconds. A day counts as today only when its zeroTimeStamp equals this value
     * exactly.
     */
    private var todayTimeStamp = getTodayTime()
    private fun getTodayTime(): Long {
        val cal = Calendar.getInstance()
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal.timeInMillis
    }

    override fun convert(holder: BaseViewHolder, item: CommonCalendarDayData) {
        holder.setText(R.id.tv_day, item.day.toString())
        // The marker shows only when the day has data and dataType is not -1. A dataType of -1
        // also removes the day number itself.
        holder.setVisible(
            R.id.view_has_data,
            item.hasData && item.dataType != -1
        )
        holder.setGone(R.id.tv_day,item.dataType == -1)
        if (!item.dayEnable) {
            holder.getView<TextView>(R.id.tv_day).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_999999
                )
            )
            // Backgrounds are cleared explicitly because a recycled holder would otherwise keep
            // the oval from a selected or today cell it showed before.
            holder.getView<TextView>(R.id.tv_day).background = null
        } else {
            when {
                item.isSelected -> {
                    holder.getView<TextView>(R.id.tv_day)
                        .setBackgroundResource(R.drawable.bg_oval_0a79c3)
                    holder.getView<TextView>(R.id.tv_day).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                }
                item.zeroTimeStamp == todayTimeStamp -> {
                    holder.getView<TextView>(R.id.tv_day).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_0a79c3
                        )
                    )
                    holder.getView<TextView>(R.id.tv_day)
                        .setBackgroundResource(R.drawable.oval_eff9ff)
                }
                else -> {
                    holder.getView<TextView>(R.id.tv_day).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_333333
                        )
                    )

                    holder.getView<TextView>(R.id.tv_day).background = null
                }
            }
        }

    }


}
