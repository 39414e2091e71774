/*
 * Logs community events to Firebase Analytics only in the production request environment or when
 * the DebugSettingEventStore flag is set. It converts the caller's map into a Bundle, then adds
 * the stored user's profile, device data and platform directly to that bundle, writes the bundle
 * as JSON to the verbose log and sends it.
 */
package com.tormenix.common.utils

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
import kotlinx.coroutines.GlobalScope
import java.text.SimpleDateFormat

fun logCommunityEvent(eventName: String, map: HashMap<String, Any>?) =
    GlobalScope.launchJob({
        //只在正式环境或打开调试开关时上报
        if ((RetrofitUtils.getRequestEnvironmentStatus() == EnvironmentStatus.Prod) || MMKVUtils.getBoolean("DebugSettingEventStore", false)) {
            val context = ActivityUtils.getTopActivity()?.applicationContext ?: Utils.getApp()
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val b = Bundle()
            // A null map is skipped and the event carries only the profile and device fields
            // below.
            if (map != null) {
                for ((key, value) in map) {
                    // Same mapping as logCustomerEvent: numbers keep their type, empty strings
                    // stay empty, and null becomes an empty string.
                    when (value) {
                        is Int -> b.putInt(key, value as Int)
                        is Float -> b.putFloat(key, value as Float)
                        is Double -> b.putDouble(key, value as Double)
                        is Long -> b.putLong(key, value as Long)
                        is String -> b.putString(key, if (TextUtils.isEmpty(value)) "" else value)
                        else -> b.putString(key, value?.toString() ?: "")  //null 的key走这里
                    }
                }
            }
            // Profile fields are put after the caller's entries, so they replace any caller key of
            // the same name, the reverse of logCustomerEvent's order.
            val user = AppDataBase.getInstance(context).userInfoDao().findUser()!!
            b.putString("gender", if (user.gender == 1) "male" else "female")
            b.putString("name", user.accountName)
            b.putString("birthday", user.birthday)
            b.putString("height", "${user.height}")
            b.putString("weight", "${user.weight}")
            b.putString("region", user.areaCode)
            b.putString("language", getLanguage())
            b.putString("rhuid", user.id.toString()) //uid
            b.putString("register_time", user.createdAt) //注册时间
            // latest_login_time and platform go into this bundle itself rather than into default
            // event parameters.
            b.putString("latest_login_time", MMKVUtils.getString("last_use_time")) //最近一次登录的时间
            b.putString(
                "account_source",
                when (user.supplyerId) {
                    "0" -> "Tormenix"
                    "1" -> "Tormenix Fit"
                    "2" -> "AI Gym"
                    "3" -> "Tormenix Health"
                    else -> "Other"
                }
            )
            b.putString("guest_mode", if (user.isTourists()) "yes" else "no") //是否游客模式
            b.putString("athlete_mode", if (user.personType == 1) "athlete" else "non_athlete") //是否运动员
            // Only the date is sent here; unlike logCustomerEvent's profile branch, no time field
            // is added.
            b.putString("date", TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd")))
            b.putString("platform", "Android")
            b.putString("version", AppUtils.getAppVersionName())
            b.putString("phone_type", DeviceUtils.getModel())
            b.putString("phone_system", DeviceUtils.getSDKVersionName())

            LogUtils.v(GsonUtils.toJson(b))
            firebaseAnalytics.logEvent(eventName, b)
        }
    })
