/*
 * Lists weighing reminders, one row each, showing the reminder time in 24-hour hour and minute, a
 * text for the repeat days, an enable switch, and a divider hidden on the last row. Flipping a
 * switch writes the new state into the bean first and then passes the row position to the action
 * callback. refreshReminderSwitch notifies matching rows with payload 1, and the payload overload
 * then resets only that row's switch.
 */
package com.tormenix.bodyscale.refactor.ui.adapter

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tormenix.bodyscale.R
import com.tormenix.bodyscale.databinding.ItemWeighingReminderBinding
import com.tormenix.common.refactor.bean.WeighingReminderBean
import com.tormenix.common.view.SwitchAnimButton
import com.tormenix.module.base.getString
import com.tormenix.module.utils.TimeUtilsKt

/**
 * action receives holder.absoluteAdapterPosition, read when the switch flips, after item.isEnable
 * has already been updated.
 */
class WeighingReminderAdapter(val action: (pos: Int) -> Unit) :
    BaseQuickAdapter<WeighingReminderBean, BaseDataBindingHolder<ItemWeighingReminderBinding>>(R.layout.item_weighing_reminder) {
    override fun convert(holder: BaseDataBindingHolder<ItemWeighingReminderBinding>, item: WeighingReminderBean) {
        holder.dataBinding?.apply {
            // A non-numeric timeStamp throws NumberFormatException and leaves the time text as it
            // was; for example "3600" becomes 3,600,000 milliseconds.
            try {
                // timeStamp is a string of seconds
                itemWeighingReminderTimeTv.text =
                    TimeUtilsKt.getHourAndMinterDataFormatBy24(context, item.timeStamp.toLong() * 1000)
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
            // Day codes run 1 (Sunday) to 7 (Saturday), as getWeekDesStr maps them. An empty list
            // means beep once. Exactly {1, 7} means weekends and exactly {2..6} means weekdays.
            // Any 7 entries mean every day, without checking for duplicates. Any other list spells
            // out the day names.
            when (item.weekArray.size) {
                0 -> itemWeighingReminderDesTv.text = getString(R.string.key_beep_once)
                2 -> itemWeighingReminderDesTv.text =
                    if (item.weekArray.containsAll(arrayListOf(1, 7))) getString(R.string.key_every_weekend) else
                        getWeekDesStr(item.weekArray)
                5 ->
                    if (item.weekArray.containsAll(arrayListOf(2, 3, 4, 5, 6))) itemWeighingReminderDesTv.text =
                        getString(R.string.key_every_weekday) else
                        itemWeighingReminderDesTv.text = getWeekDesStr(item.weekArray)
                7 -> itemWeighingReminderDesTv.text = getString(R.string.key_everyday)
                else -> itemWeighingReminderDesTv.text = getWeekDesStr(item.weekArray)

            }
            itemWeighingReminderSwitchBtn.apply {
                setSwitchState(item.isEnable)
                // The listener is replaced on each bind, so a recycled row's switch acts on the
                // item now bound to it.
                onSwitchStateChangeListener = object : SwitchAnimButton.OnSwitchStateChangeListener {
                    override fun change(switchState: Boolean) {
                        item.isEnable = switchState
                        action.invoke(holder.absoluteAdapterPosition)
                    }
                }
            }
            // Only the row at position data.size - 1 hides the divider.
            itemWeighingReminderLine.isVisible = holder.absoluteAdapterPosition != data.size - 1
        }

    }

    /**
     * The payload overload answers refreshReminderSwitch. Payload 1 resets only the switch from
     * item.isEnable, and other payload values are ignored here.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ItemWeighingReminderBinding>,
        item: WeighingReminderBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        holder.dataBinding?.apply {
            payloads.forEach {
                if (it == 1) {
                    itemWeighingReminderSwitchBtn.setSwitchState(item.isEnable)
                }
            }

        }
    }

    /**
     * Appends each day's string followed by a space, in list order, so [2, 4] gives the Monday and
     * Wednesday strings with a trailing space. Values outside 1..7 fall back to the Sunday string.
     */
    private fun getWeekDesStr(weekArray: List<Int>): String {
        return StringBuffer().apply {
            weekArray.forEach {
                when (it) {
                    1 -> append(getString(R.string.key_sunday) + " ")
                    2 -> append(getString(R.string.key_Mon1) + " ")
                    3 -> append(getString(R.string.key_tuesday) + " ")
                    4 -> append(getString(R.string.key_wednesday) + " ")
                    5 -> append(getString(R.string.key_thursday) + " ")
                    6 -> append(getString(R.string.key_Fri1) + " ")
                    7 -> append(getString(R.string.key_saturday) + " ")
                    else -> append(getString(R.string.key_sunday) + " ")
                }
            }

        }.toString()
    }

    /**
     * Every row whose remindId matches is notified, so duplicate ids all refresh.
     */
    fun refreshReminderSwitch(remindId: String) {
        data.forEachIndexed { index, weighingReminderBean ->
            if (weighingReminderBean.remindId == remindId)
                notifyItemChanged(index, 1)
        }
    }
}
