/*
 * Parcelable device configuration: @Parcelize generates the parcel code, and only failDescribe can
 * change after construction.
 */
package com.tormenix.database.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeviceConfig(
    val deviceUrl: String,
    val functionType: String,
    val guidanceUrl: List<String>,
    val protocal: String,
    val twoCategory: String,
    val desc: String?,
    var failDescribe: String?
): Parcelable
