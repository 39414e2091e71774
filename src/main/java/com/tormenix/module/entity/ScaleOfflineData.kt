package com.tormenix.module.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A scale reading kept by the cloud until a user claims it. timestamp is in seconds; hmac is the
 * scale's sealed raw data; pregnantMode 1 = pregnant, automaticMode 1 = BLE / 2 = Wi-Fi,
 * measureType 0 = cloud. id is the server's id of the reading (claims and deletes send it).
 * isSelect is the list's own selection mark.
 */
@Parcelize
data class ScaleOfflineData(
    val weight: Float = 0f,
    val timestamp: Long = 0,
    val mac: String? = null,
    val hmac: String? = null,
    val pid: String? = null,
    val pregnantMode: Int? = null,
    val automaticMode: Int? = null,
    val measureType: Int? = null,
    val displayModuleType: Int? = null,
    var isSelect: Boolean = false,
    val id: Long = 0
) : Parcelable
