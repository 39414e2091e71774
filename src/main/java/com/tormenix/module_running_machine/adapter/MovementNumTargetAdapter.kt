/*
 * Renders a row of days against a movement-count target, one cell per MovementNumBean. A completed
 * day replaces its day-of-month number with a completion icon and tints the weekday with
 * colorStartF65161, while an incomplete day shows the number and tints the weekday with
 * color999999.
 */
package com.tormenix.module_running_machine.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.bean.MovementNumBean
import com.tormenix.module_running_machine.databinding.ItemMovementNumTargetBinding
import com.tormenix.module_running_machine.utils.Utils

class MovementNumTargetAdapter :
    BaseQuickAdapter<MovementNumBean, BaseDataBindingHolder<ItemMovementNumTargetBinding>>(R.layout.item_movement_num_target) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemMovementNumTargetBinding>,
        item: MovementNumBean
    ) {
        val binding = holder.dataBinding
        binding?.apply {
            // Both branches set every view they touch, so a recycled cell never keeps the icon,
            // number or color of an earlier day.
            if (item.isComplete) {
                itemMovementNumTargetCompleteIv.visibility = View.VISIBLE
                itemMovementNumTargetDayOfMonthTv.visibility = View.GONE
                itemMovementNumTargetDayOfWeekTv.setTextColor(context.resources.getColor(R.color.colorStartF65161, null))
            } else {
                itemMovementNumTargetCompleteIv.visibility = View.GONE
                itemMovementNumTargetDayOfMonthTv.visibility = View.VISIBLE
                itemMovementNumTargetDayOfMonthTv.text = item.day
                itemMovementNumTargetDayOfWeekTv.setTextColor(context.resources.getColor(R.color.color999999, null))
            }
            // The weekday label is set in both states, with item.week passed through
            // Utils.weekMultilingual.
            itemMovementNumTargetDayOfWeekTv.text = Utils.weekMultilingual(item.week)
        }
    }
}
