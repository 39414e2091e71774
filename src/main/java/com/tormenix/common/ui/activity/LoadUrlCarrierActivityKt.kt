@file:JvmName("LoadUrlCarrierActivityKt")

package com.tormenix.common.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * Starts LoadUrlCarrierActivity with the type as loadUrlType and the bundle's entries copied flat
 * into the extras, so a loadUrlType key in the bundle wins.
 */
fun startLoadUrlCarrier(activity: Activity, type: Int, bundle: Bundle? = null) {
    activity.startActivity(
        Intent(activity, LoadUrlCarrierActivity::class.java).apply {
            putExtra("loadUrlType", type)
            bundle?.let { putExtras(it) }
        }
    )
}
