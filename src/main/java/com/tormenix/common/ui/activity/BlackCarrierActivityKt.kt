/*
 * Starts BlackCarrierActivity from the current top activity, and does nothing when no top activity
 * exists.
 */
package com.tormenix.common.ui.activity

import android.content.Intent

import com.blankj.utilcode.util.ActivityUtils

fun startBlackCarrier() {
    val it = ActivityUtils.getTopActivity()
    if (it != null) {
        it.startActivity(Intent(it, BlackCarrierActivity::class.java))
    }
}
