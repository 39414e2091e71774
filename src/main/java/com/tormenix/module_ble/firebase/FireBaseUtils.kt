/*
 * Sends a custom Firebase Analytics event from a GlobalScope coroutine. It merges the caller's
 * string parameters with profile fields from the locally stored user in AppDataBase and with app
 * and device details. If no user is stored, nothing is logged. The returned Job lets callers wait
 * for the send or cancel it.
 */
package com.tormenix.module_ble.firebase

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormenix.database.AppDataBase
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.getLanguage
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import java.text.SimpleDateFormat

fun logCustomerEvent(eventName: String, map: MutableMap<String, String>?, isUserInfo: Boolean? = true): Job =
    GlobalScope.launchJob {
        // Only the application context is kept, so no foreground activity is required.
        val context = ActivityUtils.getTopActivity()?.applicationContext ?: Utils.getApp()
        val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle().apply {
            // A null map adds no caller parameters. Caller keys are written first, so a key such
            // as "gender" is overwritten by the profile value below.
            map?.forEach { (key, value) ->
                putString(key, if (value.isNullOrEmpty()) "" else value)
            }
        }
        // The event is only logged when a user is stored locally
        val userInfo =
            AppDataBase.getInstance(context).userInfoDao().findUserThatMayNull() ?: return@launchJob
        userInfo.let {
            // Only gender 1 is reported as male. Any other value, such as 0, is reported as
            // female.
            bundle.putString("gender", if (it.gender == 1) "male" else "female")
            bundle.putString("name", it.accountName)
            bundle.putString("birthday", it.birthday)
            bundle.putString("height", it.height.toString())
            bundle.putString("weight", it.weight.toString())
            bundle.putString("region", it.areaCode)
            bundle.putString("language", getLanguage())

            // supplyerId values "0" to "3" map to fixed labels. Any other string, such as "4", is
            // reported as Other.
            val accountSource =
                when (it.supplyerId) {
                    "0" -> "Tormenix"
                    "1" -> "Tormenix Fit"
                    "2" -> "AI Gym"
                    "3" -> "Tormenix Health"
                    else -> {
                        "Other"
                    }
                }
            bundle.putString("account_source", accountSource)
            bundle.putString("guest_mode", if (it.isTourists()) "yes" else "no")
            // Only personType 1 counts as athlete. Every other value is reported as non_athlete.
            bundle.putString("athlete_mode", if (it.personType == 1) "athlete" else "non_athlete")
            // The current time is formatted as year-month-day using the default locale and time
            // zone.
            bundle.putString(
                "date", TimeUtils.getNowString(
                    SimpleDateFormat(
                        "yyyy-MM-dd"
                    )
                )
            )
            bundle.putString("platform", "Android")
            bundle.putString("version", AppUtils.getAppVersionName())
            bundle.putString("phone_type", DeviceUtils.getModel())
            bundle.putString("phone_system", DeviceUtils.getSDKVersionName())
            bundle.putString("rhuid", it.id.toString())
            bundle.putString("register_time", it.createdAt)
            // This value comes from the MMKV string stored under last_use_time, not from the user
            // record.
            bundle.putString("latest_login_time", MMKVUtils.getString("last_use_time"))
        }
        // The event is sent only after the database lookup inside the coroutine, so it reaches
        // Firebase after this function has returned.
        firebaseAnalytics.logEvent(
            eventName, bundle
        )
    }
