/*
 * Fills one day cell of a target strip. A completed day shows a completion image in place of its
 * day-of-month number and colours the weekday label with a highlight colour. An unfinished day
 * shows the number and greys the weekday label, and the weekday text is set in both cases.
 */
package com.example.module_running_machine.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_running_machine.R
import com.example.module_running_machine.data.MovementNumBean
import com.example.module_running_machine.databinding.ItemMovementNumTargetBinding

class MovementNumTargetAdapter :
    BaseQuickAdapter<MovementNumBean, BaseDataBindingHolder<ItemMovementNumTargetBinding>>(R.layout.item_movement_num_target) {
    override fun convert(holder: BaseDataBindingHolder<ItemMovementNumTargetBinding>, item: MovementNumBean) {
        holder.dataBinding?.let {
            // Each branch sets visibility and colour for both views because holders are reused, so
            // a missing setting would carry the previous day's state over.
            if (item.isComplete) {
                it.itemMovementNumTargetCompleteIv.visibility = View.VISIBLE
                it.itemMovementNumTargetDayOfMonthTv.visibility = View.GONE
                it.itemMovementNumTargetDayOfWeekTv.setTextColor(
                    context.resources.getColor(
                        R.color.colorStartF65161
                    )
                )
            } else {
                it.itemMovementNumTargetCompleteIv.visibility = View.GONE
                it.itemMovementNumTargetDayOfMonthTv.visibility = View.VISIBLE
                // The day number is only written here because the view is hidden for completed
                // days.
                it.itemMovementNumTargetDayOfMonthTv.text = item.day
                it.itemMovementNumTargetDayOfWeekTv.setTextColor(
                    context.resources.getColor(
                        R.color.color999999
                    )
                )
            }
            it.itemMovementNumTargetDayOfWeekTv.text = item.week
        }
    }
}
