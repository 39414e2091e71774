/*
 * Logs a community analytics event to Firebase in a background coroutine, but only in the
 * production request environment or when the "DebugSettingEventStore" flag in MMKV is on. The
 * caller's map is copied into a Bundle by value type. Fixed fields are then appended: profile
 * fields from the locally stored user, the last-use time from MMKV, today's date, platform, app
 * version and device model/SDK. The Bundle is logged as JSON at verbose level and sent under
 * eventName.
 */
@file:JvmName("FireBaseUtilsKt")

package com.tormenix.module_community.util

import android.os.Bundle
import android.text.TextUtils

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.example.module_network.natives.retrofit.EnvironmentStatus
import com.example.module_network.natives.retrofit.RetrofitUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormenix.database.AppDataBase
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.getLanguage

import java.text.SimpleDateFormat

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job

/**
 * The job runs on GlobalScope, so it is not tied to any screen's lifecycle, and the returned Job
 * is the caller's only handle to cancel or await it.
 */
fun logCommunityEvent(eventName: String, map: Map<String, Any?>?): Job = GlobalScope.launchJob({
    if (RetrofitUtils.getRequestEnvironmentStatus() == EnvironmentStatus.Prod ||
        MMKVUtils.getBoolean("DebugSettingEventStore", false)
    ) {
        // Falls back to the application instance when there is no top activity, so logging also
        // works from the background.
        val context = ActivityUtils.getTopActivity()?.applicationContext ?: Utils.getApp()
        val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        // A null map adds no caller fields, but the fixed fields below are still sent.
        map?.forEach { entry ->
            val key = entry.key
            val value = entry.value
            // Int, Float, Double and Long keep their numeric Bundle type; every other value,
            // Boolean included, is stored as toString(), and null is stored as "".
            when (value) {
                is Int -> bundle.putInt(key, value)
                is Float -> bundle.putFloat(key, value)
                is Double -> bundle.putDouble(key, value)
                is Long -> bundle.putLong(key, value)
                is String -> {
                    val params: String = if (!TextUtils.isEmpty(value)) {
                        value
                    } else {
                        ""
                    }
                    bundle.putString(key, params)
                }
                else -> bundle.putString(key, value?.toString() ?: "")
            }
        }

        // If no user row is stored, the !! throws here and the event is never sent.
        val user = AppDataBase.getInstance(context).userInfoDao().findUser()!!
        // Later puts replace earlier ones, so a caller key such as "gender" or "date" is
        // overwritten by these fixed fields. A gender of 1 gives "male" and any other value gives
        // "female".
        bundle.putString("gender", if (user.gender == 1) "male" else "female")
        bundle.putString("name", user.accountName)
        bundle.putString("birthday", user.birthday)
        bundle.putString("height", user.height.toString())
        bundle.putString("weight", user.weight.toString())
        bundle.putString("region", user.areaCode)
        bundle.putString("language", getLanguage())
        bundle.putString("rhuid", user.id.toString())
        bundle.putString("register_time", user.createdAt)
        val latest_login_time = MMKVUtils.getString("last_use_time")
        bundle.putString("latest_login_time", latest_login_time)

        // Only the strings "0" to "3" map to named sources; any other supplyerId, null included,
        // becomes "Other".
        val account_source = when (user.supplyerId) {
            "0" -> "Tormenix"
            "1" -> "Tormenix Fit"
            "2" -> "AI Gym"
            "3" -> "Tormenix Health"
            else -> "Other"
        }

        bundle.putString("account_source", account_source)
        bundle.putString("guest_mode", if (user.isTourists()) "yes" else "no")
        // Only personType 1 counts as "athlete".
        bundle.putString("athlete_mode", if (user.personType == 1) "athlete" else "non_athlete")
        //获取当前日期
        val date = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd"))
        bundle.putString("date", date)
        bundle.putString("platform", "Android")

        bundle.putString("version", AppUtils.getAppVersionName())
        bundle.putString("phone_type", DeviceUtils.getModel())
        bundle.putString("phone_system", DeviceUtils.getSDKVersionName())
        LogUtils.v(GsonUtils.toJson(bundle))
        mFirebaseAnalytics.logEvent(eventName, bundle)
    }
})
