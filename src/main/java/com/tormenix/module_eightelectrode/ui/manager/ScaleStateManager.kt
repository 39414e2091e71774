/*
 * Remembers, per device type, MAC and firmware version, whether the upgrade prompt should still
 * appear. It is stored in MMKV under concatenated keys and defaults to true until marked shown.
 */
package com.tormenix.module_eightelectrode.ui.manager

import com.tormenix.module.utils.MMKVUtils

object ScaleStateManager {

    private const val upGradeTag = "upGradeTag"

    fun isShowUpGrade(deviceType: String, mac: String, firmwareVersion: String): Boolean {
        return MMKVUtils.getBoolean(upGradeTag + deviceType + mac + firmwareVersion, true)
    }

    fun setUpGradeAlreadyShow(deviceType: String, mac: String, firmwareVersion: String) {
        MMKVUtils.putBoolean(upGradeTag + deviceType + mac + firmwareVersion, false)
    }

}
