/*
 * Binds one day cell of a calendar month: the day number, a calorie progress bar measured against
 * targetCal, a small has-data marker when there is no target, and today or selected styling.
 * todayTimeStamp holds local midnight, taken once when the adapter is created, and is compared
 * with each item's zeroTimeStamp to find today's cell. A dataType of -1 hides the day number, the
 * progress bar and the marker.
 */
package com.tormenix.foodscale.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.common.view.CustomerFillColorProgressBar
import com.tormenix.foodscale.R
import com.tormenix.foodscale.entity.NatureScaleCalendarDayData
import java.util.Calendar

class DialogNatureScaleCalendarChildAdapter :
    BaseQuickAdapter<NatureScaleCalendarDayData, BaseViewHolder>(R.layout.item_dialog_nature_scale_calendar_child) {

    /**
     * Set once in init and never refreshed, so "today" stays the day the adapter was created.
     */
    var todayTimeStamp: Long = 0

    init {
        todayTimeStamp = getTodayTime()
    }

    /**
     * Midnight of the current day in the default time zone; the today check needs zeroTimeStamp
     * built the same way to be equal.
     */
    private fun getTodayTime(): Long {
        val calendar = Calendar.getInstance().apply {
            set(Calendar.SECOND, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return calendar.timeInMillis
    }


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: NatureScaleCalendarDayData) {
        holder.setText(R.id.tv_day, item.day.toString())
        // Only a positive targetCal counts as having a target; null or 0 means none.
        val hasData = (item.targetCal ?: 0) > 0
        // The bar is removed from the layout when targetCal is null or negative; with a target of
        // 0 it is kept here but hidden just below.
        holder.setGone(
            R.id.progress_bar,
            (item.targetCal == null || (item.targetCal ?: (-1)) < 0)
        )

        if (hasData) {
            holder.getView<View>(R.id.view_has_data).isVisible = false
            // Percent of target, e.g. dayCal 500 with targetCal 2000 gives 25.
            holder.getView<CustomerFillColorProgressBar>(R.id.progress_bar).setProgress(
                ((item.dayCal * 100.0) / (item.targetCal ?: 1)).toFloat()
            )
            // The bar shows only for enabled days not marked -1.
            holder.getView<CustomerFillColorProgressBar>(R.id.progress_bar).isVisible =
                //dataType：-1代表需要升级pro 才可查看，默认情况为null
                item.dataType != -1 && item.dayEnable
        } else {
            holder.getView<CustomerFillColorProgressBar>(R.id.progress_bar).isVisible = false
            // Without a target, the marker shows only for an enabled day with some calories and a
            // dataType other than -1.
            holder.getView<View>(R.id.view_has_data).isInvisible =
                !(item.dayCal > 0 && item.dataType != -1 && item.dayEnable)
        }

        // Replaces the progress set above: going over the target by at most 250 is drawn as full,
        // e.g. target 2000 and dayCal 2200 gives 100, while dayCal 2300 gives 115.
        if ((item.targetCal ?: 0) > 0) {
            val process: Float = if ((item.dayCal > item.targetCal ?: 0)
                && (item.dayCal <= (item.targetCal ?: 0) + 250)
            ) {
                100F
            } else {
                ((item.dayCal * 100F) / (item.targetCal ?: 1)).toFloat()
            }
            holder.getView<CustomerFillColorProgressBar>(R.id.progress_bar)
                .setProgress(process)
        }
        holder.setGone(R.id.tv_day, item.dataType == -1)
        val itemTime = item.zeroTimeStamp
        val todayTime = todayTimeStamp
        with(holder.getView<TextView>(R.id.tv_day)) {
            // A selected day gets the same filled style whether or not it is today; today without
            // selection gets its own light background.
            if (itemTime == todayTime) {
                if (item.isSelected) {
                    setBackgroundResource(R.drawable.bg_oval_0a79c3)
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                } else {
                    setTextColor(ContextCompat.getColor(context, R.color.color_0a79c3))
                    setBackgroundResource(R.drawable.oval_eff9ff)
                }
            } else {
                if (item.isSelected) {
                    setBackgroundResource(R.drawable.bg_oval_0a79c3)
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                } else {
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            if (item.dayEnable) R.color.color_333333 else R.color.gray_99
                        )
                    )
                    background = null
                }
            }
            // Disabled days cannot be pressed.
            isEnabled = item.dayEnable
        }
    }
}
