/*
 * Carries an app update's type, version, text and full update bean as a DialogInfoTag.
 */
package com.tormenix.common.viewmodel

import com.tormenix.database.api.bean.AppUpdateInfoBean
import com.tormenix.database.bean.DialogInfoTag

data class UpgradeVersionInfo(
    val type: Int,
    val version: String,
    val content: String,
    val info: AppUpdateInfoBean,
) : DialogInfoTag
