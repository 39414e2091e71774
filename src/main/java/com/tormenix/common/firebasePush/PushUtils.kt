/*
 * Turns a push event's JSON payload into a notification model and shows it as a dialog over the
 * given activity when the model asks for a pop-up.
 */
package com.tormenix.common.firebasePush

import android.app.Activity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.tormenix.common.dialog.PushNotificationDialog
import com.tormenix.module.entity.PushNotificationBean

object PushUtils {


    fun disposePop(activity: Activity?, pushEventBean: PushEventBean?) {
        pushEventBean ?: return
        LogUtils.e("MyFirebaseMessagingService", pushEventBean.data)
        // A null or empty payload stops here before any parsing, and a null activity later skips
        // the dialog.
        if (pushEventBean.data.isNullOrEmpty()) return
        val model =
            GsonUtils.fromJson(pushEventBean.data, PushNotificationBean::class.java)
        if (model.isShowPop()) {
            activity?.let {
                PushNotificationDialog(
                    it,
                    model
                ).show()
            }
        }

    }
}
