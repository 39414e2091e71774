package com.tormenix.module.utils

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.Utils

/** The app's notification channel (CHANNEL_ID in its group) and the system page that controls it. */
object FunctionUtil {

    @JvmStatic
    fun setNotificationChannelAndGroup(manager: NotificationManagerCompat) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        manager.createNotificationChannelGroup(NotificationChannelGroup(CHANNEL_GROUP_ID, CHANNEL_GROUP_NAME))
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT).apply {
                description = DESCRIPTION_TEXT
                group = CHANNEL_GROUP_ID
            }
        )
    }

    /** True when the app may notify and its channel, if created, is not switched off. */
    @JvmStatic
    fun getChannelEnable(): Boolean {
        val manager = NotificationManagerCompat.from(Utils.getApp())
        if (!manager.areNotificationsEnabled()) return false
        val channel = manager.getNotificationChannel(CHANNEL_ID) ?: return true
        return channel.importance != NotificationManager.IMPORTANCE_NONE
    }

    /** Opens the system's notification settings of this app. */
    @JvmStatic
    fun routeNotifySettingPage() {
        val app = Utils.getApp()
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, app.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        app.startActivity(intent)
    }
}
