/*
 * Checks the GPS provider and opens location settings through the app context from Utils.getApp(),
 * so callers need no context.
 */
package com.tormenix.module.utils

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import com.blankj.utilcode.util.Utils

/** The device's location service, which BLE scanning needs before Android 12. */
object LocationUtils {

    @JvmStatic
    fun isGpsEnabled(): Boolean {
        // No location service, or one of another type, reads as off.
        val manager = Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    @JvmStatic
    fun openGpsSettings() {
        // The app context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        Utils.getApp().startActivity(
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
