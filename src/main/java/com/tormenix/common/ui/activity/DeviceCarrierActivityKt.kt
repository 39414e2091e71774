/*
 * Starts DeviceCarrierActivity with the page type as the activityType extra and the optional
 * bundle nested under the args extra.
 */
@file:JvmName("DeviceCarrierActivityKt")

package com.tormenix.common.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

fun startDeviceCarrier(activity: Activity, type: Int, bundle: Bundle? = null) {
    activity.startActivity(
        Intent(activity, DeviceCarrierActivity::class.java)
            .putExtra("activityType", type)
            .putExtra("args", bundle)
    )
}
