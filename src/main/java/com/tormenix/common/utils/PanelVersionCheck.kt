/*
 * Compares dotted version strings part by part (major, then minor, then patch), each part parsed
 * as an integer. supportPanelVersion tells whether one version is at least another, versionIsEqual
 * whether two versions match, and checkRNValidInApp applies the first against the fixed minimum
 * 6.18.0.
 */
package com.tormenix.common.utils

object PanelVersionCheck {
    /**
     * 校验当前apk 是否支持 RN动态更新
     */
    fun checkRNValidInApp(supportAndroidVersion: String): Boolean {
        return supportPanelVersion(supportAndroidVersion, "6.18.0")
    }

    /**
     * True when currentVersion is at least targetVersion, decided at the first part that differs:
     * 6.20.0 against 6.18.0 is true at the minor part. When major and minor are equal but either
     * side has fewer than three parts, the result is false, so 6.18 against 6.18.0 is false. A
     * part that is not a number throws NumberFormatException.
     */
    fun supportPanelVersion(currentVersion: String, targetVersion: String): Boolean {
        val parts1 = currentVersion.split(".")
        val parts2 = targetVersion.split(".")
        if (parts1.isNotEmpty() && parts2.isNotEmpty()) {
            val v1major = parts1[0].toInt()
            val v2major = parts2[0].toInt()
            if (v1major > v2major) {
                return true
            } else if (v1major < v2major) {
                return false
            }
        }
        if (parts1.size > 1 && parts2.size > 1) {
            val v1minor = parts1[1].toInt()
            val v2minor = parts2[1].toInt()
            if (v1minor > v2minor) {
                return true
            } else if (v1minor < v2minor) {
                return false
            }
        }
        if (parts1.size > 2 && parts2.size > 2) {
            // Major and minor are equal here, so 6.18.0 against 6.18.0 is true because 0 >= 0.
            return parts1[2].toInt() >= parts2[2].toInt()
        }
        return false
    }

    fun versionIsEqual(currentVersion: String, targetVersion: String): Boolean {
        val parts1 = currentVersion.split(".")
        val parts2 = targetVersion.split(".")
        if (parts1.isNotEmpty() && parts2.isNotEmpty()) {
            val v1major = parts1[0].toInt()
            val v2major = parts2[0].toInt()
            if (v1major != v2major) {
                return false
            }
        }
        if (parts1.size > 1 && parts2.size > 1) {
            val v1minor = parts1[1].toInt()
            val v2minor = parts2[1].toInt()
            if (v1minor != v2minor) {
                return false
            }
        }
        if (parts1.size > 2 && parts2.size > 2) {
            // The patch part is compared as text, not as a number, so 1.2.03 and 1.2.3 do not
            // match; with fewer than three parts on either side the result is false.
            return parts1[2] == parts2[2]
        }
        return false
    }

}
