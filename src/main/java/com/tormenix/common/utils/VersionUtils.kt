/*
 * Detects the first launch after an app update by comparing the version name stored under
 * "lastVersion" with the running one.
 */
package com.tormenix.common.utils

import com.blankj.utilcode.util.AppUtils
import com.tormenix.module.utils.MMKVUtils

object VersionUtils {

    fun isFirstCoverInstall(): Boolean {
        val lastVersion = MMKVUtils.getString("lastVersion")
        val currentVersion = AppUtils.getAppVersionName()
        if (currentVersion.isEmpty()) {
            return false
        }
        // With nothing stored yet, only the version is recorded, so a first install is not
        // reported.
        if (lastVersion.isEmpty()) {
            MMKVUtils.putString("lastVersion", currentVersion)
            return false
        }
        return if (lastVersion != currentVersion) {
            MMKVUtils.putString("lastVersion", currentVersion)
            true
        } else {
            false
        }
    }
}
