/*
 * Draws one day cell of a week row from a HomeMovementNumBean, choosing its look and content by
 * item.type. Each of the five cases sets several things: the background, the texts it needs and
 * their colours, and whether the bottom line, the completion icon and the day-of-month label are
 * visible. Because every case sets all three visibilities, a recycled cell is reset whenever a
 * case matches. The day-of-week label comes from Utils.weekMultilingual(item.week), except in the
 * two cases that show the key_today string instead.
 */
package com.tormenix.module_running_machine.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.module_running_machine.R
import com.tormenix.module_running_machine.bean.HomeMovementNumBean
import com.tormenix.module_running_machine.databinding.ItemHomeWeekTargetScheduleBinding
import com.tormenix.module_running_machine.utils.Utils

class RunningWeekScheduleAdapter : BaseQuickAdapter<HomeMovementNumBean, BaseDataBindingHolder<ItemHomeWeekTargetScheduleBinding>>( R.layout.item_home_week_target_schedule) {
    override fun convert(holder: BaseDataBindingHolder<ItemHomeWeekTargetScheduleBinding>, item: HomeMovementNumBean) {
        holder.dataBinding?.let { binding ->
            binding.run {
                // A type other than 0 to 4 matches no branch, so nothing is set and the cell keeps
                // whatever its recycled view last showed.
                when (item.type) {
                    // Case 0 is the only one using the finish background; it shows the day number
                    // and the week label in color0A79C3, with no bottom line and no icon.
                    0 -> {
                        itemWeekTargetBg.setBackgroundResource(R.drawable.shape_week_target_finish_bg)
                        itemWeekTargetDayOfMonthTv.text = item.day
                        itemWeekTargetDayOfWeekTv.text = Utils.weekMultilingual(item.week)
                        // Resources.getColor with a null theme resolves the colour without
                        // applying any theme attributes.
                        itemWeekTargetDayOfMonthTv.setTextColor(context.resources.getColor(R.color.color0A79C3,null))
                        itemWeekTargetDayOfWeekTv.setTextColor(context.resources.getColor(R.color.color0A79C3,null))
                        itemWeekTargetBottomLine.visibility = View.GONE
                        itemWeekTargetCompleteIv.visibility = View.GONE
                        itemWeekTargetDayOfMonthTv.visibility = View.VISIBLE
                    }
                    // Case 1 hides the day number and shows the completion icon instead, so it
                    // never writes item.day; only the week label is set and coloured.
                    1 -> {
                        itemWeekTargetBg.setBackgroundResource(R.drawable.shape_week_target_complete_bg)
                        itemWeekTargetDayOfWeekTv.text = Utils.weekMultilingual(item.week)
                        itemWeekTargetDayOfWeekTv.setTextColor(context.resources.getColor(R.color.color0A79C3,null))
                        itemWeekTargetBottomLine.visibility = View.GONE
                        itemWeekTargetCompleteIv.visibility = View.VISIBLE
                        itemWeekTargetDayOfMonthTv.visibility = View.GONE
                    }
                    // Case 2 replaces the week label with the key_today string and shows the
                    // bottom line, keeping the day number visible and the icon hidden.
                    2 -> {
                        itemWeekTargetBg.setBackgroundResource(R.drawable.shape_week_target_complete_bg)
                        itemWeekTargetDayOfMonthTv.text = item.day
                        itemWeekTargetDayOfWeekTv.text = context.resources.getString(R.string.key_today)
                        itemWeekTargetDayOfMonthTv.setTextColor(context.resources.getColor(R.color.color0A79C3,null))
                        itemWeekTargetDayOfWeekTv.setTextColor(context.resources.getColor(R.color.color0A79C3,null))
                        itemWeekTargetBottomLine.visibility = View.VISIBLE
                        itemWeekTargetCompleteIv.visibility = View.GONE
                        itemWeekTargetDayOfMonthTv.visibility = View.VISIBLE
                    }
                    // Case 3 lays out day and week like case 0, but on the complete background and
                    // with both texts in color999999.
                    3 -> {
                        itemWeekTargetBg.setBackgroundResource(R.drawable.shape_week_target_complete_bg)
                        itemWeekTargetDayOfMonthTv.text = item.day
                        itemWeekTargetDayOfWeekTv.text = Utils.weekMultilingual(item.week)
                        itemWeekTargetDayOfMonthTv.setTextColor(context.resources.getColor(R.color.color999999,null))
                        itemWeekTargetDayOfWeekTv.setTextColor(context.resources.getColor(R.color.color999999,null))
                        itemWeekTargetBottomLine.visibility = View.GONE
                        itemWeekTargetCompleteIv.visibility = View.GONE
                        itemWeekTargetDayOfMonthTv.visibility = View.VISIBLE
                    }
                    // Case 4 mixes cases 1 and 2: it shows the today label, the bottom line and
                    // the completion icon, and writes the day number but then hides it.
                    4 -> {
                        itemWeekTargetBg.setBackgroundResource(R.drawable.shape_week_target_complete_bg)
                        itemWeekTargetDayOfMonthTv.text = item.day
                        itemWeekTargetDayOfWeekTv.text = context.resources.getString(R.string.key_today)
                        itemWeekTargetDayOfMonthTv.setTextColor(context.resources.getColor(R.color.color0A79C3,null))
                        itemWeekTargetDayOfWeekTv.setTextColor(context.resources.getColor(R.color.color0A79C3,null))
                        itemWeekTargetBottomLine.visibility = View.VISIBLE
                        itemWeekTargetCompleteIv.visibility = View.VISIBLE
                        itemWeekTargetDayOfMonthTv.visibility = View.GONE
                    }
                }
            }
        }




    }
}
