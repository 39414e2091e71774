/*
 * Shows weighing reminders with a time, a repeat description and an on/off switch. The full
 * convert fills a row, and flipping the switch writes isEnable into the item and passes the row
 * position to action. refreshReminderSwitch marks matching rows with payload 1, and the payload
 * overload handles that by resetting only the switch.
 */
package com.tormenix.bodyscale.refactor.ui.adapter.goal

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ItemGoalWeighingReminderBinding
import com.tormenix.common.refactor.bean.WeighingReminderBean
import com.tormenix.module.base.getString
import com.tormenix.module.utils.TimeUtilsKt

class GoalWeighingReminderAdapter(val action: (position: Int) -> Unit) :
    BaseQuickAdapter<WeighingReminderBean, BaseDataBindingHolder<ItemGoalWeighingReminderBinding>>(
        R.layout.item_goal_weighing_reminder
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemGoalWeighingReminderBinding>,
        item: WeighingReminderBean
    ) {
        holder.dataBinding?.apply {
            // Multiplying by 1000 turns timeStamp from seconds into milliseconds; if parsing
            // fails, the time view keeps whatever text it held before.
            try {
                itemWeighingReminderTimeTv.text =
                    TimeUtilsKt.getHourAndMinterDataFormatBy24(context, item.timeStamp.toLong() * 1000)
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
            // The number of listed days picks the branch: [7, 1] gives the weekend text, [1, 3]
            // spells out the days, and any seven entries give the everyday text without checking
            // which days they are.
            itemWeighingReminderDesTv.text = when (item.weekArray.size) {
                0 -> {
                    //只响一次
                    getString(R.string.key_beep_once)
                }

                2 -> {
                    // 1 and 7 are the values getWeekDesStr labels as Sunday and Saturday.
                    val weekends = arrayListOf(1, 7)
                    //在周六和周日重复
                    if (item.weekArray.containsAll(weekends)) {
                        getString(R.string.key_every_weekend)
                    } else {
                        getWeekDesStr(item.weekArray)
                    }
                }

                5 -> {
                    val workDay = arrayListOf(2, 3, 4, 5, 6)
                    if (item.weekArray.containsAll(workDay)) {
                        //周一到周五重复
                        getString(R.string.key_every_weekday)
                    } else {
                        getWeekDesStr(item.weekArray)
                    }
                }

                7 -> {
                    //每天都响一次
                    getString(R.string.key_everyday)
                }

                else -> {
                    getWeekDesStr(item.weekArray)
                }
            }
            itemWeighingReminderSwitchBtn.setSwitchState(item.isEnable)
            // The bound item is changed in place before action runs, so the data list already
            // holds the new state.
            itemWeighingReminderSwitchBtn.setOnSwitchStateChangeListener { isCheck ->
                item.isEnable = isCheck
                action(holder.absoluteAdapterPosition)
            }
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemGoalWeighingReminderBinding>,
        item: WeighingReminderBean,
        payloads: List<Any>
    ) {
        // Only payload value 1 is acted on; it resets the switch from item.isEnable without
        // redoing the time or day text.
        super.convert(holder, item, payloads)
        holder.dataBinding?.apply {
            payloads.forEach {
                if (it == 1) {
                    itemWeighingReminderSwitchBtn.setSwitchState(item.isEnable)
                }
            }
        }
    }

    fun refreshReminderSwitch(remindId: String) {
        data.forEachIndexed { index, weighingReminderBean ->
            if (weighingReminderBean.remindId == remindId) {
                // Every row with this remindId is refreshed, and payload 1 sends it through the
                // partial convert rather than a full rebind.
                notifyItemChanged(index, 1)
            }
        }
    }

    /**
     * Appends one label and a space per entry in list order, so [2, 4] gives the Monday and
     * Wednesday labels, each followed by a space; values outside 1 to 7 get the Sunday label.
     */
    private fun getWeekDesStr(weekArray: MutableList<Int>): String {
        val stringBuffer = StringBuffer()
        weekArray.forEach {
            when (it) {
                1 -> stringBuffer.append(getString(R.string.key_sunday) + " ")
                2 -> stringBuffer.append(getString(R.string.key_Mon1) + " ")
                3 -> stringBuffer.append(getString(R.string.key_tuesday) + " ")
                4 -> stringBuffer.append(getString(R.string.key_wednesday) + " ")
                5 -> stringBuffer.append(getString(R.string.key_thursday) + " ")
                6 -> stringBuffer.append(getString(R.string.key_Fri1) + " ")
                7 -> stringBuffer.append(getString(R.string.key_saturday) + " ")
                else -> stringBuffer.append(getString(R.string.key_sunday) + " ")
            }
        }
        return stringBuffer.toString()
    }
}
