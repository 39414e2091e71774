/*
 * Binds Alarm reminders into list rows and sends deletes, edits and switch toggles back to an
 * OnReminderClickListener. Each bind wires the delete icon, the row body and the on/off switch. It
 * then fills the time, AM/PM tag, repeat text and remark, and dims those texts when the alarm is
 * off. Toggling the switch changes the Alarm in place and requests a partial rebind with a Boolean
 * payload, so the payload overload of convert only updates the dimming. It then hands the alarm,
 * the whole data list and the position to the listener. getEmpty builds a separate empty-state
 * view from the top activity.
 */
package com.tormenix.bodyscale.ui.adapter

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tormenix.bodyscale.R
import com.tormenix.common.enums.AppWeek
import com.tormenix.common.view.SwitchAnimButton
import com.tormenix.module.base.getString
import com.tormenix.module.utils.FontUnit
import com.tormenix.module.utils.TimeUtils
import com.tormenix.module_ble.bodyfat.Alarm
import java.util.Calendar

class ReminderAdapter(private val onReminderClickListener: OnReminderClickListener) :
    BaseQuickAdapter<Alarm, BaseViewHolder>(R.layout.item_reminder) {
    override fun convert(holder: BaseViewHolder, item: Alarm) {
        val imageView: View? = holder.getViewOrNull(R.id.iv_item_delete)
        imageView?.let { iv ->
            ClickUtils.applyGlobalDebouncing(iv) {
                onReminderClickListener.delete(
                    getItem(holder.absoluteAdapterPosition),
                    holder.absoluteAdapterPosition
                )
            }
        }
        val t = holder.getViewOrNull<View>(R.id.sml_item)
        // Only the last row gets 16dp of bottom padding. Because this is decided at bind time, a
        // row that stops being last keeps the padding until it is rebound.
        t?.setPadding(
            0,
            0,
            0,
            if (holder.absoluteAdapterPosition == data.size - 1) ConvertUtils.dp2px(16F) else 0
        )
        val switchView: SwitchAnimButton? = holder.getViewOrNull(R.id.switch_item_state)
        switchView?.run {
            onSwitchStateChangeListener = object : SwitchAnimButton.OnSwitchStateChangeListener {
                override fun change(switchState: Boolean) {
                    val position = holder.absoluteAdapterPosition
                    val alarm = getItem(position)
                    // A one-shot alarm (null or empty week) that is being switched on gets an
                    // endTime at the next occurrence of its hour:minute. For example, at 09:00 an
                    // 08:30 alarm lands on tomorrow's 08:30, because today's has already passed.
                    if (switchState && alarm.week.isNullOrEmpty()) {
                        val nowMills: Long = com.blankj.utilcode.util.TimeUtils.getNowMills()
                        // Calendar.getInstance starts from the current date, so only the
                        // time-of-day fields are overwritten.
                        val instance = Calendar.getInstance()
                        instance[Calendar.HOUR_OF_DAY] = alarm.hour
                        instance[Calendar.MINUTE] = alarm.minute
                        instance[Calendar.SECOND] = 0
                        instance[Calendar.MILLISECOND] = 0
                        val beforeMills: Long = instance.timeInMillis
                        if (nowMills < beforeMills) {
                            alarm.endTime = beforeMills
                        } else {
                            // 86400000 ms is one day.
                            alarm.endTime = beforeMills + 86400000
                        }
                        LogUtils.v("Reminder", beforeMills, nowMills, alarm.endTime)
                    }
                    alarm.alarmEnable = if (switchState) 1 else 0
                    // The Boolean payload is the new switch state, which the payload overload of
                    // convert reads to re-apply alpha.
                    notifyItemChanged(position, switchState)
                    onReminderClickListener.change(
                        alarm,
                        data,
                        holder.absoluteAdapterPosition
                    )
                }
            }
            // Only alarmEnable == 1 shows as on; any other value shows as off.
            setSwitchState(item.alarmEnable == 1)
        }
        val clItemContent: View? = holder.getViewOrNull(R.id.cl_item_content)
        clItemContent?.let {
            ClickUtils.applyGlobalDebouncing(it) {
                onReminderClickListener.edit(
                    getItem(holder.absoluteAdapterPosition),
                    holder.absoluteAdapterPosition
                )
            }
        }
        holder.setText(R.id.tv_item_day, getDayTag(item))
            .setText(R.id.tv_dialog_weekly, getWeekly(item.week))
            .setText(R.id.tv_item_remark, item.remark)
            .setGone(
                R.id.tv_item_remark, item.remark.isNullOrEmpty()
            )
            .getViewOrNull<TextView>(R.id.tv_item_time)?.apply {
                FontUnit.setNumberFont(this)
                text = getTime(item)
            }
        // Disabled alarms dim the four texts to 0.3 alpha; the payload path applies the same
        // values.
        val alpha = if (item.alarmEnable == 1) 1.0f else 0.3f
        holder.getViewOrNull<View>(R.id.tv_item_time)?.alpha = alpha
        holder.getViewOrNull<View>(R.id.tv_item_day)?.alpha = alpha
        holder.getViewOrNull<View>(R.id.tv_dialog_weekly)?.alpha = alpha
        holder.getViewOrNull<View>(R.id.tv_item_remark)?.alpha = alpha

    }

    /**
     * Sets are matched by size plus containsAll, so order does not matter: [7,1] gives the weekend
     * label, 2 through 6 gives weekdays, and any seven entries give every day. Other lists print
     * day names in stored order, each followed by a space, which leaves a trailing space.
     */
    private fun getWeekly(week: MutableList<Int>?): String {
        if (week.isNullOrEmpty()) return getString(R.string.key_beep_once)
        if (week.size == 2 && week.containsAll(mutableListOf(1, 7)))
            return getString(R.string.key_every_weekend)
        if (week.size == 5 && week.containsAll(mutableListOf(2, 3, 4, 5, 6)))
            return getString(R.string.key_every_weekday)
        if (week.size == 7) return getString(R.string.key_every_day) //1,2,3,4,5,6,7
        val sb = StringBuffer()
        for (i in week) {
            sb.append(AppWeek.getWeekDayNameByValue(i)).append(" ")
        }
        return sb.toString()
    }


    /**
     * 返回24小时制和12小时制的字符串
     */
    private fun getTime(alarm: Alarm): String {
        if (TimeUtils.is24Hour(context))
            return "${getFormatString(alarm.hour)}:${getFormatString(alarm.minute)}"
        val tmp = alarm.hour
        // In 12-hour mode, hour % 12 maps 0 to 12, 13 to 01 and 12 to 12; getDayTag supplies the
        // AM or PM.
        val other = tmp % 12
        val hour = if (other == 0) 12 else other
        return "${getFormatString(hour)}:${getFormatString(alarm.minute)}"
    }

    private fun getFormatString(number: Int): String {
        // Zero-pads to two digits, so 5 becomes "05".
        return String.format("%02d", number)
    }

    /**
     * 获取12小时制下的AM或PM
     */
    private fun getDayTag(alarm: Alarm): String {
        if (TimeUtils.is24Hour(context)) return ""
        // Hours 0–11 are AM and 12–23 are PM. In 24-hour mode an empty string leaves the tag
        // blank.
        return if (alarm.hour <= 11) "AM" else "PM"
    }

    override fun convert(holder: BaseViewHolder, item: Alarm, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Only Boolean payloads, which come from the switch, are handled here; each one re-applies
        // the dimming without a full rebind.
        for (payload in payloads) {
            if (payload is Boolean) {
                val alpha = if (payload) 1.0f else 0.3f
                holder.getViewOrNull<View>(R.id.tv_item_time)?.alpha = alpha
                holder.getViewOrNull<View>(R.id.tv_item_day)?.alpha = alpha
                holder.getViewOrNull<View>(R.id.tv_dialog_weekly)?.alpha = alpha
                holder.getViewOrNull<View>(R.id.tv_item_remark)?.alpha = alpha
            }
        }
    }

    /**
     * Inflates the empty-state layout against the current top activity and returns null when there
     * is none. The click callback is attached without debouncing.
     */
    fun getEmpty(click: () -> Unit): View? {
        val activity = ActivityUtils.getTopActivity()
        activity?.let { act ->
            val view = View.inflate(act, R.layout.empty_reminder, null)
            view.findViewById<View>(R.id.tv_empty_sure)?.let { v ->
                v.setOnClickListener {
                    click()
                }
            }
            return view
        }

        return null
    }


    interface OnReminderClickListener {
        /**
         * @param alarm item储的alarm
         * @param position 点击位置
         */
        fun delete(alarm: Alarm, position: Int)

        /**
         * @param alarm item储的alarm
         * @param position 点击位置
         */
        fun edit(alarm: Alarm, position: Int)

        /**
         * @param alarm item储的alarm
         * @param alarms ReminderAdapter.data
         * @param position 点击位置
         */
        fun change(alarm: Alarm, alarms: List<Alarm>, position: Int)
    }
}
