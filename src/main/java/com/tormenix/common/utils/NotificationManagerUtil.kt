/*
 * Checks whether the app may post notifications and, on Android 8.0 and later, registers the
 * notification channel "firebaseChannel" and at once posts one expandable notification on it. The
 * channel has to exist before a notification built with its id is posted, so the method creates
 * the channel first and notifies second. Tapping the notification opens the activity that answers
 * the action intent, and the notification is then removed.
 */
package com.tormenix.common.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.tormenix.common.R
import com.tormenix.module.base.getString

object NotificationManagerUtil {

    /**
     * 检测通知是否可用
     *
     * @param context
     * @return
     */
    fun isNotificationEnabled(context: Context): Boolean {
        // Reflects the app-wide notification setting, not the state of any single channel.
        val managerCompat = NotificationManagerCompat.from(context)
        return managerCompat.areNotificationsEnabled()
    }


    /**
     * 创建通知渠道并发送一条通知
     * @param context
     */
    fun createNotificationChannel(context: Context) {
        // 创建NotificationChannel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Below API 26 the whole body is skipped, so on those versions neither a channel nor a
            // notification is produced.
            val channelId = "firebaseChannel"
            val channelName: CharSequence = getString(R.string.app_name_tormenix_health)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val notificationChannel =
                NotificationChannel(channelId, channelName, importance)
            notificationChannel.getVibrationPattern()
            notificationChannel.setDescription("firebaseChannel")
            notificationChannel.setGroup("tormenix_group_01")


            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Registering an id that already exists does not add a second channel, so repeated
            // calls still leave one channel under this id.
            notificationManager.createNotificationChannel(notificationChannel)

            // The intent names only an action and the default category, so the system picks the
            // target activity from intent filters that declare that action.
            val resultIntent = Intent()
            resultIntent.action = "com.tormenix.activitys.SplashActivity"
            resultIntent.addCategory(Intent.CATEGORY_DEFAULT)
            // Request code 0 with FLAG_IMMUTABLE; an equal intent with the same request code
            // yields the same PendingIntent again.
            val resultPendingIntent = PendingIntent.getActivity(
                context,
                0,
                resultIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
            // Built on channelId so it lands on the channel just registered; BigTextStyle shows
            // the long text when expanded, and setAutoCancel dismisses the notification once it is
            // tapped.
            val notification: Notification =
                NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.mipmap.app_launcher_round)
                    .setContentTitle("title")
                    .setContentText("context")
                    .setStyle(
                        NotificationCompat.BigTextStyle()
                            .bigText("启用可展开的通知 启用可展开的通知 启用可展开的通知 启用可展开的通知 启用可展开的通知 启用可展开的通知 启用可展开的通知 启用可展开的通知 启用可展开的通知 启用可展开的通知 启用可展开的通知 启用可展开的通知 启用可展开的通知 启用可展开的通知")
                    )
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setContentIntent(resultPendingIntent)
                    .setAutoCancel(true)
                    .build()


            val notificationManagerCompat = NotificationManagerCompat.from(context)
            // Fixed id 100, so each call replaces the previous notification instead of adding
            // another one.
            notificationManagerCompat.notify(100, notification)
        }
    }
}
