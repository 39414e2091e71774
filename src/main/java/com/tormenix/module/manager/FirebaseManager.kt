/*
 * Wraps Firebase Cloud Messaging: fetches the registration token asynchronously and caches it in
 * MMKV, deletes the token, and subscribes or unsubscribes topics.
 */
package com.tormenix.module.manager

import com.blankj.utilcode.util.LogUtils
import com.google.firebase.messaging.FirebaseMessaging
import com.tormenix.module.logan.LogManager
import com.tormenix.module.utils.MMKVUtils

object FirebaseManager {

    fun firebaseToken(callback: (() -> Unit)?) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                LogManager.getInstance()?.infoAndPrint("FirebaseMessaging", "Fetching FCM registration token failed")
                return@addOnCompleteListener
            }
            val token = task.result
            // Cached under the key "FirebaseToken" before the callback runs, so the callback can
            // read it.
            MMKVUtils.putString("FirebaseToken", token!!)

            LogUtils.v("FCM registration token fetched")
            callback?.invoke()
        }
    }

    fun deleteToken() {
        FirebaseMessaging.getInstance().deleteToken()
    }

    fun subscribeToTopic() {
        FirebaseMessaging.getInstance().subscribeToTopic("").addOnCanceledListener {

        }
    }

    fun unsubscribeFromTopic() {
        FirebaseMessaging.getInstance().unsubscribeFromTopic("").addOnCanceledListener {

        }
    }
}
