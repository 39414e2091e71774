/*
 * Draws one cell per day of a week strip, choosing its look from the item's type. Type 0 uses the
 * finish background, 1 shows a check icon in place of the date, 2 labels the day with the today
 * string and an underline, and 3 uses the grey text colour. Every branch sets the visibility of
 * all three toggled views, so a recycled cell never keeps another type's icon or underline.
 */
package com.example.module_running_machine.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_running_machine.R
import com.example.module_running_machine.data.HomeMovementNumBean
import com.example.module_running_machine.databinding.ItemHomeWeekTargetScheduleBinding

class RunningWeekScheduleAdapter :
    BaseQuickAdapter<HomeMovementNumBean, BaseDataBindingHolder<ItemHomeWeekTargetScheduleBinding>>(R.layout.item_home_week_target_schedule) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemHomeWeekTargetScheduleBinding>,
        item: HomeMovementNumBean
    ) {
        val binding = holder.dataBinding ?: return

        // Type values other than 0 to 3 match no branch and leave the cell exactly as its previous
        // bind left it.
        when (item.type) {
            0 -> {
                binding.itemWeekTargetBg.setBackgroundResource(R.drawable.shape_week_target_finish_bg)
                binding.itemWeekTargetDayOfMonthTv.text = item.day
                binding.itemWeekTargetDayOfWeekTv.text = item.week
                binding.itemWeekTargetDayOfMonthTv.setTextColor(context.resources.getColor(R.color.color0A79C3))
                binding.itemWeekTargetDayOfWeekTv.setTextColor(context.resources.getColor(R.color.color0A79C3))
                binding.itemWeekTargetBottomLine.visibility = View.GONE
                binding.itemWeekTargetCompleteIv.visibility = View.GONE
                binding.itemWeekTargetDayOfMonthTv.visibility = View.VISIBLE
            }
            // Type 1 sets neither the day number's text nor its colour, since that view is hidden;
            // only the weekday text and the check icon show.
            1 -> {
                binding.itemWeekTargetBg.setBackgroundResource(R.drawable.shape_week_target_complete_bg)
                binding.itemWeekTargetDayOfWeekTv.text = item.week
                binding.itemWeekTargetDayOfWeekTv.setTextColor(context.resources.getColor(R.color.color0A79C3))
                binding.itemWeekTargetBottomLine.visibility = View.GONE
                binding.itemWeekTargetCompleteIv.visibility = View.VISIBLE
                binding.itemWeekTargetDayOfMonthTv.visibility = View.GONE
            }
            2 -> {
                binding.itemWeekTargetBg.setBackgroundResource(R.drawable.shape_week_target_complete_bg)
                binding.itemWeekTargetDayOfMonthTv.text = item.day
                // Type 2 ignores item.week and shows the fixed today string in its place, keeping
                // item.day as the number.
                binding.itemWeekTargetDayOfWeekTv.text =
                    context.resources.getString(R.string.today)
                binding.itemWeekTargetDayOfMonthTv.setTextColor(context.resources.getColor(R.color.color0A79C3))
                binding.itemWeekTargetDayOfWeekTv.setTextColor(context.resources.getColor(R.color.color0A79C3))
                binding.itemWeekTargetBottomLine.visibility = View.VISIBLE
                binding.itemWeekTargetCompleteIv.visibility = View.GONE
                binding.itemWeekTargetDayOfMonthTv.visibility = View.VISIBLE
            }
            3 -> {
                binding.itemWeekTargetBg.setBackgroundResource(R.drawable.shape_week_target_complete_bg)
                binding.itemWeekTargetDayOfMonthTv.text = item.day
                binding.itemWeekTargetDayOfWeekTv.text = item.week
                // Type 3 is the only branch using color999999; the other types give the text they
                // show the color0A79C3 resource.
                binding.itemWeekTargetDayOfMonthTv.setTextColor(context.resources.getColor(R.color.color999999))
                binding.itemWeekTargetDayOfWeekTv.setTextColor(context.resources.getColor(R.color.color999999))
                binding.itemWeekTargetBottomLine.visibility = View.GONE
                binding.itemWeekTargetCompleteIv.visibility = View.GONE
                binding.itemWeekTargetDayOfMonthTv.visibility = View.VISIBLE
            }
        }


    }

}
