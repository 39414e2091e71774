/*
 * Opens the system app-info screen for the calling app, and falls back to the general settings
 * screen if that launch throws.
 */
package com.tormenix.common.functions

import android.app.Activity
import android.content.Intent
import android.net.Uri

object SystemSettingFunction {
    /**
     * 应用详情页面
     * 打开系统应用信息详情
     */
    fun openSysAppPermission(activity: Activity) {
        val intent = Intent()
        try {
            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The package scheme with this app's package name selects its own details page.
            val uri = Uri.fromParts(
                "package",
                activity.getPackageName(),
                null
            )
            intent.setData(uri)
            activity.startActivity(intent)
        } catch (error: Exception) {
            intent.setAction(android.provider.Settings.ACTION_SETTINGS)
            // A failure here is not caught and reaches the caller.
            activity.startActivity(intent)
        }
    }
}
