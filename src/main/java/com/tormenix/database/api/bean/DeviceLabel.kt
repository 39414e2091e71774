/*
 * Serializable link between a device id and a named label id.
 */
package com.tormenix.database.api.bean

import java.io.Serializable

data class DeviceLabel(val deviceId: Int,  val labelId: Int, val labelName: String):
    Serializable {
}
