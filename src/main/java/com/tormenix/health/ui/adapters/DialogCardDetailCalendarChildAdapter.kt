/*
 * Draws one day cell of a month grid: the number, a circle for today or the selection, and a dot
 * for days with data. Its look depends on whether the cell's stamp equals todayTimeStamp and on
 * isSelected.
 */
package com.tormenix.health.ui.adapters

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.beans.CardDetailCalendarDayData
import com.tormenix.health.R
import java.util.Calendar

class DialogCardDetailCalendarChildAdapter() :
    BaseQuickAdapter<CardDetailCalendarDayData, BaseViewHolder>(R.layout.item_dialog_card_detail_calendar_child) {
    // Midnight of the current day, used to highlight today
    var todayTimeStamp: Long = getTodayTime()

    /**
     * Zeroes the time fields of the current local time to give today's midnight in milliseconds;
     * the return inside apply exits this function.
     */
    private fun getTodayTime(): Long {
        Calendar.getInstance().apply {
            set(Calendar.SECOND, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MILLISECOND, 0)
            return timeInMillis
        }
    }

    override fun convert(holder: BaseViewHolder, item: CardDetailCalendarDayData) {
        holder.setText(R.id.tv_day, item.day.toString())
        // A dataType of -1 hides the number, while null keeps it shown.
        holder.setGone(R.id.tv_day, item.dataType?.let { dateType -> dateType == -1 } ?: false)

        // Only a stamp exactly equal to today's midnight counts as today; any other value, null
        // included, takes the plain branch.
        item.zeroTimeStamp.let { timeStamp ->
            if (timeStamp == todayTimeStamp) {
                if (item.isSelected) {
                    holder.getView<TextView>(R.id.tv_day).setBackgroundResource(R.drawable.bg_oval_0a79c3)
                    holder.getView<TextView>(R.id.tv_day)
                        .setTextColor(ContextCompat.getColor(context, R.color.white))
                } else {
                    // Today and unselected: accent text on a pale circle.
                    holder.getView<TextView>(R.id.tv_day)
                        .setTextColor(ContextCompat.getColor(context, R.color.color_0a79c3))
                    holder.getView<TextView>(R.id.tv_day)
                        .setBackgroundResource(R.drawable.oval_eff9ff)
                }
            } else {
                if (item.isSelected) {
                    holder.getView<TextView>(R.id.tv_day).setBackgroundResource(R.drawable.bg_oval_0a79c3)
                    holder.getView<TextView>(R.id.tv_day)
                        .setTextColor(ContextCompat.getColor(context, R.color.white))
                } else {
                    holder.getView<TextView>(R.id.tv_day)
                        .setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                    // Cleared because views are recycled and may still carry a circle from another
                    // day.
                    holder.getView<TextView>(R.id.tv_day).background = null
                }
            }
        }

        // INVISIBLE rather than GONE keeps the dot's space, so the cells stay aligned.
        holder.getView<View>(R.id.view_has_data).visibility =
            if (item.hasData && item.dayEnable) View.VISIBLE else View.INVISIBLE
        // This only greys out the number; the parent adapter's listener checks dayEnable on taps.
        holder.getView<TextView>(R.id.tv_day).isEnabled = item.dayEnable
    }

}
