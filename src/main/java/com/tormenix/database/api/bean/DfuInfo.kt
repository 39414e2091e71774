/*
 * Firmware update target and device identity, Serializable; internalModel alone may be null.
 */
package com.tormenix.database.api.bean

import java.io.Serializable

data class DfuInfo(
    val firmwareUrl: String,
    val firmwareVersion: String,
    val deviceName: String,
    val mac: String,
    val deviceNumber: String,
    val internalModel: String? = null,

):Serializable {

}
