/*
 * Holds whether the app may currently post notifications, as reported by NotificationManagerCompat
 * using the top activity as context.
 */
package com.tormenix.health.ui.fragments

import android.app.Application
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.tormenix.module.base.BaseViewModel
import com.tormenix.module.base.launchJob

class PushSettingViewModel(application: Application) : BaseViewModel(application) {

    val canPush = MutableLiveData<Boolean>()

    fun refreshPushStatus() = launchJob {
        val notificationManagerCompat = NotificationManagerCompat.from(ActivityUtils.getTopActivity())
        canPush.value = notificationManagerCompat.areNotificationsEnabled()
    }
}
