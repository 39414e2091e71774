/*
 * Holds one alarm's time, repeat days and enabled flag; reading alarmEnable can switch off a
 * one-shot alarm once its end time has passed.
 */
package com.tormenix.module_ble.bodyfat

import com.blankj.utilcode.util.TimeUtils
import java.io.Serializable

data class Alarm(private var enable: Int, var hour: Int, var minute: Int, var endTime: Long, var week: MutableList<Int>? = null, var remark: String? = null) : Serializable{
    var alarmEnable: Int
        get() {
            // With no repeat days, the alarm enabled and now past endTime, the flag is stored as
            // 0, so later reads stay 0 even if the clock moves back.
            if(week.isNullOrEmpty() && enable == 1 && TimeUtils.getNowMills() > endTime){
                enable = 0
            }
            return enable
        }
        set(value) {
            enable = value
        }

    fun getNewAlarm(): Alarm{
        val list = arrayListOf<Int>()
        // Copies the days into a new list, so edits to the copy leave this alarm's days unchanged.
        week?.let { list.addAll(it) }
        return Alarm(alarmEnable, hour, minute, endTime, list, remark)
    }

    fun setAlarm(alarm: Alarm){
        enable = alarm.alarmEnable
        hour = alarm.hour
        minute = alarm.minute
        // Takes the other alarm's list reference rather than a copy; endTime is not copied.
        week = alarm.week
        remark = alarm.remark
    }
}
