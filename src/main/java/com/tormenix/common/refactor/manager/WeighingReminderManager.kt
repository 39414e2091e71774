/*
 * Schedules weighing reminders as WorkManager jobs and posts the reminder notification. The
 * reminders live as a JSON list of WeighingReminderBean in the user's WEIGHING_REMINDER setting.
 * againCheckWeighingReminderWork reads that list, disables one-shot reminders whose time has
 * passed, and hands each enabled bean to addWork. addWork enqueues one delayed job per remindId,
 * passing the bean to WeighingReminderWorker as JSON input data. judgementNotificationPush checks
 * the weekday and a ten-minute window before building the notification.
 */
package com.tormenix.common.refactor.manager

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.RomUtils
import com.google.gson.reflect.TypeToken
import com.tormenix.common.R
import com.tormenix.common.firebasePush.PushRouteType
import com.tormenix.common.manager.UserSettingManager
import com.tormenix.common.manager.UserSettingType
import com.tormenix.common.refactor.bean.CommonEventType
import com.tormenix.common.refactor.bean.WeighingReminderBean
import com.tormenix.common.refactor.work.WeighingReminderWorker
import com.tormenix.database.AppDataBase
import com.tormenix.module.base.getString
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.TimeUtilsKt
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object WeighingReminderManager {

    /**
     * Serves both as the prefix of each unique work name and as the input-data key that carries
     * the bean's JSON.
     */
    const val WorkPrefix = "Work_"

    fun addWork(context: Context, weighingReminderBean: WeighingReminderBean, isNext: Boolean = false) {
        // timeStamp is a string of seconds, so it is multiplied by 1000 before the call; the
        // result is used as the trigger time in milliseconds.
        val todayPushTime =
            TimeUtilsKt.getTodayTimeStampByAppointHourAndMinter(weighingReminderBean.timeStamp.toLong() * 1000)
        var delayTime = todayPushTime - System.currentTimeMillis()
        LogManager.instance?.infoAndPrint("WeighingReminder",
            "todayPushTime:${todayPushTime} currentTimeMillis:${System.currentTimeMillis()} delayTime:${delayTime}")
        // An empty weekArray passes every weekday in judgementNotificationPush and is disabled in
        // againCheckWeighingReminderWork once its timestamp has passed.
        if (weighingReminderBean.weekArray.isEmpty()) {
            if (isNext) {
                removeWork(context, weighingReminderBean.remindId)
                EventBus.getDefault()
                    .post(CommonEventType.RefreshWeighingReminder(weighingReminderBean.remindId))

                LogManager.instance?.infoAndPrint("WeighingReminder", "removeWork:${weighingReminderBean.remindId}")
                return
            }
            if (delayTime < 0) {
                delayTime = AlarmManager.INTERVAL_DAY + delayTime
                updateWeighingReminder(weighingReminderBean)
            }
        }

        if (delayTime <= 0 || isNext) {
            delayTime += AlarmManager.INTERVAL_DAY
        }

        LogManager.instance?.infoAndPrint("WeighingReminder", "触发时间delayTime:${delayTime} 毫秒")
        val workRequest =
            OneTimeWorkRequest.Builder(WeighingReminderWorker::class.java).setInitialDelay(delayTime, TimeUnit.MILLISECONDS)
                .setInputData(Data.Builder().putString(WorkPrefix, GsonUtils.toJson(weighingReminderBean)).build())
                .build()
        // REPLACE cancels any pending job with the same remindId, so calling this again
        // reschedules rather than duplicates.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(WorkPrefix + weighingReminderBean.remindId, ExistingWorkPolicy.REPLACE, workRequest)
    }


    /**
     * Callers pass the bare remindId; the prefix is added here to match the name used in addWork.
     */
    fun removeWork(context: Context, uniqueWorkName: String) {
        WorkManager.getInstance(context).cancelUniqueWork(WorkPrefix + uniqueWorkName)
    }

    /**
     * Moves the matching stored reminder one day ahead and writes the whole list back without
     * suspending. It returns silently when there is no database, user, setting or matching id.
     */
    private fun updateWeighingReminder(weighingReminderBean: WeighingReminderBean) {
        AppDataBase.INSTANCE?.let {
            val userInfo = it.userInfoDao().findUserThatMayNull() ?: return@let
            val userSetting = it.userSettingDao()
                .queryUserSettingByUserIdAndType(userInfo.id, UserSettingType.WEIGHING_REMINDER.type)
            userSetting ?: return@let
            val weighingReminderList: MutableList<WeighingReminderBean> =
                GsonUtils.fromJson(userSetting.config, object : TypeToken<List<WeighingReminderBean>>() {}.type)
            val weighingReminderIndex =
                weighingReminderList.indexOfFirst { it.remindId == weighingReminderBean.remindId }
            if (weighingReminderIndex == -1) return
            weighingReminderList.removeAt(weighingReminderIndex)
            // 86400 is one day in seconds, matching the unit of timeStamp.
            weighingReminderBean.timeStamp = (weighingReminderBean.timeStamp.toLong() + 86400L).toString()
            // Re-inserting at the same index keeps the order; the list is then sorted by remindId
            // anyway.
            weighingReminderList.add(weighingReminderIndex, weighingReminderBean)
            if (weighingReminderList.size > 1) {
                weighingReminderList.sortBy {
                    it.remindId
                }
            }
            UserSettingManager.updateUserSettingNotSuspend(GsonUtils.toJson(weighingReminderList),
                userInfo.id,
                UserSettingType.WEIGHING_REMINDER.type)
        }
    }

    /**
     * With no stored setting, the three fixed reminder ids are cancelled. Otherwise each stored
     * bean is rescheduled or cancelled and the list is saved again.
     */
    suspend fun againCheckWeighingReminderWork(context: Context) {
        AppDataBase.INSTANCE?.let {
            val userInfo = it.userInfoDao().findUserThatMayNull() ?: return@let
            val userSetting = it.userSettingDao()
                .queryUserSettingByUserIdAndType(userInfo.id, UserSettingType.WEIGHING_REMINDER.type)
            if (userSetting == null) {
                removeWork(context, ReminderId.RemindId1.type)
                removeWork(context, ReminderId.RemindId2.type)
                removeWork(context, ReminderId.RemindId3.type)
                return@let
            }
            val weighingReminderList: MutableList<WeighingReminderBean> =
                GsonUtils.fromJson(userSetting.config, object : TypeToken<List<WeighingReminderBean>>() {}.type)

            weighingReminderList.forEach { weighingReminderBean ->
                if (weighingReminderBean.weekArray.isEmpty() && System.currentTimeMillis() > weighingReminderBean.timeStamp.toLong() * 1000) {
                    weighingReminderBean.isEnable = false
                }
                if (weighingReminderBean.isEnable) {
                    addWork(context, weighingReminderBean)
                } else {
                    removeWork(context, weighingReminderBean.remindId)
                }
            }

            // addWork may advance timeStamp on these same bean objects, so the list saved here
            // carries those changes and any isEnable flags cleared above.
            UserSettingManager.updateUserSetting(GsonUtils.toJson(weighingReminderList),
                userInfo.id,
                UserSettingType.WEIGHING_REMINDER.type)
        }
    }


    /**
     * Posts only when today is in weekArray (or weekArray is empty) and now is within ten minutes
     * of the trigger time. For example, with an 08:00 trigger, 08:09 notifies and 08:11 does not.
     * Any exception is caught and printed.
     */
    fun judgementNotificationPush(context: Context, reminderBean: WeighingReminderBean) {
        try {
            val calendar = Calendar.getInstance()
            val dayOfWeek = TimeUtilsKt.getDayOfWeek(calendar.timeInMillis)
            LogManager.instance?.infoAndPrint("WeighingReminder",
                "dayOfWeek${dayOfWeek} reminderBean.weekArray:${reminderBean.weekArray}")
            if (!reminderBean.weekArray.contains(dayOfWeek) && !reminderBean.weekArray.isEmpty()) return

            LogManager.instance?.infoAndPrint("WeighingReminder",
                "time:${TimeUtilsKt.getTodayTimeStampByAppointHourAndMinter(reminderBean.timeStamp.toLong() * 1000)} time1:${calendar.timeInMillis}")
            if (abs(TimeUtilsKt.getTodayTimeStampByAppointHourAndMinter(reminderBean.timeStamp.toLong() * 1000) - calendar.timeInMillis) > 10 * 60 * 1000) return

            LogManager.instance?.infoAndPrint("WeighingReminder", "创建通知")
            createNotificationChannel(context, getString(calendar, R.string.key_weightime_reminder))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Despite the name, this also builds and posts the notification. Creating a channel with an
     * existing id again leaves it in place, so repeating this call is harmless.
     */
    private fun createNotificationChannel(context: Context, title: String) {
        // 版本适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = context.getString(R.string.app_name_tormenix_health)
            val channel = NotificationChannel("tormenixChannel", name, NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = "tormenixDes"

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        val builder = NotificationCompat.Builder(context)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("tormenixChannel")
        }

        // An implicit intent: it is resolved by an activity whose filter declares this action with
        // the default category. The "from" extra carries the push route type.
        val intent = Intent()
        intent.setAction("com.tormenix.activitys.SplashActivity")
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.putExtra("from", PushRouteType.WEIGHING_REMINDER.type)

        // Using the current time as the request code gives each notification its own
        // PendingIntent. Android 12 and later requires an explicit mutability flag.
        val penddingIntent =
            PendingIntent.getActivity(context, System.currentTimeMillis().toInt(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        builder
            .setContentTitle(title)
            .setColorized(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(penddingIntent)
            .setAutoCancel(true)


        // The small icon depends on the device ROM.
        if (RomUtils.isGoogle() || RomUtils.isSony()) {
            builder.setSmallIcon(R.mipmap.app_launcher_round_google)
        } else {
            builder.setSmallIcon(R.mipmap.app_launcher_normal)
        }

        // The notification id comes from the current time truncated to Int, so a new reminder
        // normally does not replace an earlier one still shown.
        NotificationManagerCompat.from(context).notify(System.currentTimeMillis().toInt(), builder.build())
    }
}
