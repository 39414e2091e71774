/*
 * Binds one bar of a statistics chart per DataBean, with a time label and a bar view fed the
 * item's cumulative time, max flag and checked flag. For the item marked as the current period,
 * the label reads today, this week or this month, chosen by the type last given to setSign. Every
 * other item shows its own showData text. Hidden items keep their slot in the list but are not
 * drawn.
 */
package com.tormenix.module_running_machine.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module_running_machine.Constant
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.bean.DataBean
import com.tormenix.module_running_machine.databinding.ItemStatisticsMovementTableBinding

class StatisticsMovementRecordTableAdapter :
    BaseQuickAdapter<DataBean, BaseDataBindingHolder<ItemStatisticsMovementTableBinding>>(
        R.layout.item_statistics_movement_table
    ) {
    /**
     * Defaults to Day. setSign replaces it without redrawing, so set it before binding or refresh
     * the list afterwards.
     */
    private var currentType = Constant.Type.Day
    override fun convert(
        holder: BaseDataBindingHolder<ItemStatisticsMovementTableBinding>,
        item: DataBean
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.apply {
            // GONE removes both the label and the bar from layout, not just their contents; the
            // empty end item keeps its place but is not shown, so it takes no tap.
            root.visibility = if (item.isHidden) View.INVISIBLE else View.VISIBLE
            if (item.isHidden) {
                itemStatisticsTableTime.visibility = View.GONE
                itemStatisticsTableP.visibility = View.GONE
            } else {
                itemStatisticsTableTime.visibility = View.VISIBLE
                itemStatisticsTableP.visibility = View.VISIBLE
            }
            // Only the item flagged isToday gets a period label; with currentType Week, for
            // example, it reads this week instead of today.
            if (item.isToday) {
                when (currentType) {
                    Constant.Type.Day -> {
                        itemStatisticsTableTime.text =
                            context.resources.getString(R.string.key_today1)
                    }
                    Constant.Type.Week -> {
                        itemStatisticsTableTime.text =
                            context.resources.getString(R.string.key_thisweek)
                    }
                    Constant.Type.Month -> {
                        itemStatisticsTableTime.text =
                            context.resources.getString(R.string.key_thismonth)
                    }
                }
            } else {
                itemStatisticsTableTime.text = item.showData
            }

            // The checked item's label turns white; all other labels use color90C0DF, which is
            // reapplied on each bind so recycled rows lose the highlight.
            if (item.isChecked) {
                itemStatisticsTableTime.setTextColor(
                    context.getColor(
                        R.color.white
                    )
                )
            } else {
                itemStatisticsTableTime.setTextColor(
                    context.getColor(
                        R.color.color90C0DF
                    )
                )
            }

            // Passed on every bind, so a recycled bar view always gets this item's time and flags
            // rather than the previous item's.
            itemStatisticsTableP.setData(
                item.cumulativeTime,
                item.isMax,
                item.isChecked
            )
        }
    }

    /**
     * Only stores the type. Existing rows pick it up only after they are rebound, for example
     * through notifyDataSetChanged or new data.
     */
    fun setSign(type: Constant.Type) {
        currentType = type
    }


}
