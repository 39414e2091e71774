/*
 * Logs a custom Firebase Analytics event. Entries of the optional map are copied into a Bundle,
 * keeping Int, Float, Double, Long and String as typed values and turning anything else into its
 * toString text. The app version name is then set as a default parameter before the event is
 * logged.
 */
package com.tormenix.module.utils

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * @param eventName 自定义事件名称
 * @param map 自定义事件参数
 */
fun logCustomerEvent(eventName: String, map: HashMap<String, Any>?) {
    // Uses the top activity's application context when one exists, otherwise the application held
    // by Utils.
    val instance = FirebaseAnalytics.getInstance(ActivityUtils.getTopActivity()?.applicationContext ?: Utils.getApp())
    val bundle = Bundle()
    // A null map still logs the event, just with an empty parameter Bundle.
    map?.let {
        for (entry in it.entries) {
            val key = entry.key
            val value = entry.value
            // Other types, e.g. a Boolean true or a Short, fall to else and are stored as strings
            // such as "true".
            when (value) {
                is Int ->
                    bundle.putInt(key, value)

                is Float ->
                    bundle.putFloat(key, value)

                is Double ->
                    bundle.putDouble(key, value)

                is Long ->
                    bundle.putLong(key, value)

                is String ->
                    bundle.putString(key, value)

                else ->
                    bundle.putString(key, value.toString())
            }
        }
    }
    //            设置默认参数
    val defaultEvent = Bundle()
    defaultEvent.putString("version", AppUtils.getAppVersionName())
    // Set before logEvent so that this event, and later ones, also carry the version.
    instance.setDefaultEventParameters(defaultEvent)
    instance.logEvent(eventName, bundle)
}
