/*
 * Starts MessageNotificationCarrierActivity. It puts type under activityType to pick the first
 * screen, and puts bundle, which may be null, under args for the navigation graph.
 */
@file:JvmName("MessageNotificationCarrierActivityKt")

package com.tormenix.modulefeedback.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

//启动
fun startMessageNotificationCarrier(activity: Activity, type: Int, bundle: Bundle? = null) {
    activity.startActivity(Intent(activity,MessageNotificationCarrierActivity::class.java).putExtra("activityType",type).putExtra("args",bundle))
}
