/*
 * Serializable pair of a firmware download URL and its version string.
 */
package com.tormenix.database.api.bean

import java.io.Serializable

data class LastOtaInfo(
    val firmwareUrl: String,
    val firmwareVersion: String,
):Serializable
