/*
 * Decides, for each stored weekly-report schedule, whether a report is due and not yet pushed; if
 * so, it posts that schedule to EventBus and shows one notification. parseWeeklyData reads all
 * WeeklyState rows on a GlobalScope coroutine. It rebuilds each row's push moment from its first
 * timestamp, weekday and minute-of-day push time, then compares that moment with now and with the
 * row's lastTime. Only the last due row is handed to sendNotify, whose notification fires a
 * broadcast to AppReceiver when tapped. The remaining helpers build tag strings and test the
 * weekday.
 */
package com.tormenix.common.utils

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.TimeUtils
import com.tormenix.common.R
import com.tormenix.common.receiver.AppReceiver
import com.tormenix.database.AppDataBase
import com.tormenix.database.daoEntity.WeeklyState

import java.util.Calendar

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

object NotifyUtil {

    /**
     * Returns the launched Job so callers can cancel or join it; the work is tied to no lifecycle,
     * and a null result from getAllWeekly ends it without any notification.
     */
    @OptIn(DelicateCoroutinesApi::class)
    fun parseWeeklyData(context: Context): Job {
        return GlobalScope.launch {
            val allWeekly = AppDataBase.getInstance(context).weeklyDao().getAllWeekly() ?: return@launch
            // Overwritten by each due row, so after the loop it holds only the last one: every due
            // row is posted to EventBus, but only that last row gets a notification.
            var pushTarget: WeeklyState? = null
            allWeekly.forEach {
                LogUtils.v(it)
                // Waits 200 ms between rows, which spaces out the EventBus posts.
                delay(200)
                val calendar = Calendar.getInstance()
                // calendar keeps the current time, while newFirstTime is a copy moved onto the
                // row's first timestamp and reshaped below.
                val newFirstTime = calendar.clone() as Calendar
                newFirstTime.timeInMillis = it.firstTimeStamp

                LogUtils.v(
                    TimeUtils.date2String(calendar.time),
                    TimeUtils.date2String(newFirstTime.time)
                )

                // Moves to the row's weekday inside the calendar week that holds firstTimeStamp;
                // which days that week covers depends on the locale's first day of week.
                newFirstTime.set(Calendar.DAY_OF_WEEK, it.dayOfWeek)// 设置星期
                // pushTime counts minutes after midnight: 570 gives hour 9 and minute 30.
                val pushHour = it.pushTime / 60
                val pushMinute = it.pushTime % 60
                newFirstTime.set(Calendar.HOUR_OF_DAY, pushHour)// 设置小时
                newFirstTime.set(Calendar.MINUTE, pushMinute)// 设置分钟
                newFirstTime.set(Calendar.SECOND, 0)// 设置秒
                newFirstTime.set(Calendar.MILLISECOND, 0)// 设置毫秒
                // Adding one week makes the target the first push slot a week after creation, so a
                // row created within the last week fails the check below.
                newFirstTime.add(Calendar.WEEK_OF_YEAR, 1)

                LogUtils.v(
                    TimeUtils.date2String(calendar.time),
                    TimeUtils.date2String(newFirstTime.time)
                )

                //当前时间必须大于转换后的时间 (当前时间即大于本周的推送时间)
                if (calendar.timeInMillis > newFirstTime.timeInMillis) {
                    //取重新设置后时间的今年秒数
                    val setTimeInYearMillis = newFirstTime.clone() as Calendar
                    // The copy keeps the weekday and time but moves into the current year and
                    // week, giving this week's push slot, which may still lie ahead of now.
                    setTimeInYearMillis.set(Calendar.YEAR, calendar.get(Calendar.YEAR))
                    setTimeInYearMillis.set(Calendar.WEEK_OF_YEAR, calendar.get(Calendar.WEEK_OF_YEAR))

                    LogUtils.v(TimeUtils.date2String(setTimeInYearMillis.time))

                    //如果转换后的时间大于当前时间
                    if (setTimeInYearMillis.timeInMillis > calendar.timeInMillis) {
                        //并且转换后的时间在上上周推送时间内则不需要再进行推送
                        if (setTimeInYearMillis.timeInMillis - 604800000L <= it.lastTime && it.lastTime <= setTimeInYearMillis.timeInMillis) {
                            // This week's slot is still ahead: 604800000 ms is 7 days, so a
                            // lastTime in the 7 days up to the slot means the previous report was
                            // already pushed.
                            LogUtils.v("时间范围内推送过了")
                        } else {
                            LogUtils.v("推送上上周周报   ${calendar.timeInMillis} ")
                            // Due: the row is remembered for the notification and broadcast on
                            // EventBus to its subscribers.
                            pushTarget = it
                            EventBus.getDefault().post(it)
                        }
                    //否则转换后的时间小于当前时间
                    } else {
                        //并且转换后的时间在上周推送时间内则不需要再进行推送
                        if (setTimeInYearMillis.timeInMillis <= it.lastTime && it.lastTime <= setTimeInYearMillis.timeInMillis + 604800000L) {
                            // This week's slot has passed: a lastTime between the slot and 7 days
                            // after it means this week's push was already done.
                            LogUtils.v("时间范围内推送过了")
                        } else {
                            LogUtils.v("推送上周周报    ${calendar.timeInMillis} ")
                            pushTarget = it
                            EventBus.getDefault().post(it)
                        }
                    }
                } else {
                    // Now is not yet past the first eligible slot, so this row is skipped.
                    LogUtils.v("当前时间不可推送")
                }
            }

            // Runs on the coroutine's thread after every row has been checked; when no row was
            // due, nothing is shown.
            pushTarget?.run {
                sendNotify(context, this)
            }
        }
    }

    /**
     * 近一周内创建第一次时间   需推送时间  当前时间
     */
    private fun needPushWeekly(
        nowCalendar: Calendar,
        weeklyEntity: WeeklyState
    ): Boolean {
        // DAY_OF_WEEK numbers run from Sunday 1 to Saturday 7, so a later weekday number always
        // counts as due and an earlier one never does.
        val today = nowCalendar.get(Calendar.DAY_OF_WEEK)
        val pushDayOfWeek = weeklyEntity.dayOfWeek
        return if (today > pushDayOfWeek) {//当前天大于推送天 = 应该推送
            true
        } else if (today == pushDayOfWeek) {
            val nowTimeMinute =
                nowCalendar.get(Calendar.HOUR_OF_DAY) * 60 + nowCalendar.get(Calendar.MINUTE)//目前时间  分钟
            // Five minutes of lead: with pushTime 600, meaning 10:00, the check passes from 9:55
            // onward.
            val pushTime = weeklyEntity.pushTime - 5
            nowTimeMinute >= pushTime//当前时间大于推送时间 = 应该推送
        } else {
            false
        }
    }

    /**
     * 发通知
     */
    fun sendNotify(
        application: Context,
        weeklyState: WeeklyState
    ) {
        // The action, explicit class and package aim the broadcast at AppReceiver inside this app,
        // and the RECEIVER_TYPE extra tells the receiver which case to handle.
        val intent = Intent("com.tormenix.health.weekly_report")
        intent.setClass(application, AppReceiver::class.java)
        intent.setPackage(AppUtils.getAppPackageName())
        intent.putExtra(
            "RECEIVER_TYPE",
            "WEEKLY_REPORT_NOTIFY"
        )
        // Request code 0 with FLAG_IMMUTABLE; the extras are fixed at the moment the intent is
        // wrapped.
        val pendingIntent = PendingIntent.getBroadcast(
            application,
            0, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        // Notification id 1 on a high-importance channel whose id is the package name, so a newer
        // report replaces the one shown; tapping sends the broadcast and dismisses the
        // notification.
        NotificationUtils.notify(
            1,
            NotificationUtils.ChannelConfig(AppUtils.getAppPackageName(), "channelName", NotificationManager.IMPORTANCE_HIGH)
        ) { notification ->
            notification.setSmallIcon(R.mipmap.ic_white_back_logo)
                .setSubText(application.getString(R.string.key_notification3))
                .setContentTitle(application.getString(R.string.key_weekReport_rope))
                .setContentText(application.getString(R.string.key_check_detail))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
        }
    }

    fun getNotifyTag(): String {
        // Current time as a TimeUtils string, so tags made at different moments differ.
        return TimeUtils.getNowString()
    }

    fun getViewNotifyTag(): String {
        // Year and week-of-year joined by a colon, so every call within one calendar week returns
        // the same tag and the tag changes when the week changes.
        val calendar = Calendar.getInstance()
        return "${calendar.get(Calendar.YEAR)}:${calendar.get(Calendar.WEEK_OF_YEAR)}_ViewNotify"
    }


    fun onMonday(): Boolean {
        val needCheckTime = Calendar.getInstance()
        // DAY_OF_WEEK counts Monday as 2 whatever day the locale starts its week on.
        return needCheckTime.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY
    }

}
