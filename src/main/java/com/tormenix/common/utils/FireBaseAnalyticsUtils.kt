/*
 * Sends events to Firebase Analytics, adding device fields and, when a user lookup runs, the
 * stored user's profile from the local database. Each function gets a context, sets platform and
 * last-use time as default event parameters, fills a Bundle with fixed fields and then the
 * caller's map, and calls logEvent. When a user lookup returns null, the block returns before
 * logEvent. rnLogCustomerEvent also unpacks an items entry given as a JSON array string into
 * nested bundles.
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
import com.google.firebase.analytics.FirebaseAnalytics
import com.tormenix.database.AppDataBase
import com.tormenix.module.base.launchJob
import com.tormenix.module.utils.MMKVUtils
import com.tormenix.module.utils.getLanguage
import kotlinx.coroutines.GlobalScope
import org.json.JSONArray
import java.text.SimpleDateFormat

/**
 * Copies the pairs into a HashMap, where a repeated key keeps its last value; isUserInfo keeps its
 * default, so the full profile is attached.
 */
fun eventTrackingForServer(eventName: String, vararg param: Pair<String, Any>) {
    logCustomerEvent(eventName, hashMapOf(*param))
}

/**
 * isUserInfo is nullable and only exactly true selects the profile branch; passing null behaves
 * like false.
 */
fun logCustomerEvent(eventName: String, map: Map<String, Any?>?, isUserInfo: Boolean? = true) =
    GlobalScope.launchJob({
        // Uses the top activity's application context, falling back to the app instance when no
        // activity is on top.
        val context = ActivityUtils.getTopActivity()?.applicationContext ?: Utils.getApp()
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val b = Bundle()
        // Firebase attaches default parameters to this and later logged events, so these two are
        // not put into b.
        firebaseAnalytics.setDefaultEventParameters(
            Bundle().apply {
                putString("platform", "Android")
                putString("latest_login_time", MMKVUtils.getString("last_use_time"))
            }
        )
        if (isUserInfo == true) {
            // With no stored user the block returns here and nothing is logged.
            val user =
                AppDataBase.getInstance(context)
                    .userInfoDao()
                    .findUserThatMayNull()   //无登陆情况直接退出
                    ?: return@launchJob
            // Any gender other than 1 is reported as female.
            b.putString("gender", if (user.gender == 1) "male" else "female")
            b.putString("name", user.accountName)
            b.putString("birthday", user.birthday)
            b.putString("height", "${user.height}")
            b.putString("weight", "${user.weight}")
            b.putString("region", user.areaCode)
            b.putString("language", getLanguage())
            // supplyerId is matched as a string; for example "2" gives AI Gym, and anything
            // outside "0" to "3" gives Other.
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
            b.putString("guest_mode", if (user.isTourists()) "yes" else "no")
            b.putString("athlete_mode", if (user.personType == 1) "athlete" else "non_athlete")
            b.putString("date", TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd")))
            b.putString("time", TimeUtils.getNowString(SimpleDateFormat(" HH:mm")))
            b.putString("version", AppUtils.getAppVersionName())
            b.putString("phone_type", DeviceUtils.getModel())
            b.putString("phone_system", DeviceUtils.getSDKVersionName())
            b.putString("rhuid", user.id.toString()) //uid
            b.putString("register_time", user.createdAt) //注册时间
        } else {
            // This branch never reads the database, so callers passing false can log before anyone
            // signs in.
            b.putString("date", TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd")))
            b.putString("version", AppUtils.getAppVersionName())
            b.putString("phone_type", DeviceUtils.getModel())
            b.putString("phone_system", DeviceUtils.getSDKVersionName())
        }

        // Caller entries are written after the built-in fields, so a caller key such as date
        // replaces the generated value.
        if (!map.isNullOrEmpty()) {
            for ((key, value) in map) {
                // Numeric types are kept; empty strings stay empty, other values use toString, and
                // null becomes an empty string.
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
        firebaseAnalytics.logEvent(eventName, b)
    })

/**
 * Requires a stored user in every case and adds only region, user id and gender from the profile.
 */
fun rnLogCustomerEvent(eventName: String, map: HashMap<String, Any>?) =
    GlobalScope.launchJob({
        val context = ActivityUtils.getTopActivity()?.applicationContext ?: Utils.getApp()
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

        val user =
            AppDataBase.getInstance(context)
                .userInfoDao()
                .findUserThatMayNull()   //无登陆情况直接退出
                ?: return@launchJob

        val b = Bundle()

        firebaseAnalytics.setDefaultEventParameters(
            Bundle().apply {
                putString("platform", "Android")
                putString("latest_login_time", MMKVUtils.getString("last_use_time"))
            }
        )
        b.putString("region", user.areaCode)
        b.putString("rhuid", user.id.toString())
        b.putString("gender", if (user.gender == 1) "male" else "female")


        if (!map.isNullOrEmpty()) {
            for ((key, value) in map) {
                // Values that are not Int, Float, Double, Long or String match no branch and are
                // left out of the bundle.
                when (value) {
                    is Int -> b.putInt(key, value as Int)
                    is Float -> b.putFloat(key, value as Float)
                    is Double -> b.putDouble(key, value as Double)
                    is Long -> b.putLong(key, value as Long)
                    is String -> {
//                        rn 会为items的整个数组作为一个整体来拼接成 json 字符串
                        if (key == "items") {
                            // Only the items key is parsed; it must hold a JSON array of objects,
                            // each becoming one child Bundle.
                            val bundleArray = ArrayList<Bundle>()
                            val json = JSONArray(value as String)

                            for (i in 0 until json.length()) {
                                val bundle = Bundle()

                                val obj = json.getJSONObject(i)
                                // Fields are read with getString, so numbers arrive as text; only
                                // quantity becomes a Long, e.g. 2 or "2" gives 2L, and a
                                // non-numeric quantity is left out of that item.
                                obj.keys().forEach { k ->
                                    if (k == "quantity") {
                                        try {
                                            val quantity = obj.getString(k).toLong()
                                            bundle.putLong(k, quantity)
                                        } catch (ex: Exception) {
                                        }
                                    } else {
                                        bundle.putString(k, obj.getString(k))
                                    }
                                }
                                bundleArray.add(bundle)
                            }

                            LogUtils.d("RN event 5," + GsonUtils.toJson(bundleArray))
                            // An empty array such as [] leaves items unset rather than storing an
                            // empty array.
                            if (bundleArray.isNotEmpty()) {
                                b.putParcelableArray("items", bundleArray.toTypedArray())
                                LogUtils.d("RN event 6," + GsonUtils.toJson(b.getParcelableArray("items")))
                            }

                        } else {
                            b.putString(key, if (TextUtils.isEmpty(value)) "" else value)
                        }
                    }
                }
            }
        }

        firebaseAnalytics.logEvent(eventName, b)
    })
