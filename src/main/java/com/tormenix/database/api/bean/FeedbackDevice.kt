/*
 * Serializable device record whose feedBackType and child label list stay mutable after
 * construction; child defaults to null, not empty.
 */
package com.tormenix.database.api.bean

import java.io.Serializable

data class FeedbackDevice(val deviceId: Int, val deviceSort: Int, val deviceName: String, var feedBackType: Int, var child: MutableList<DeviceLabel>? = null):
    Serializable {
    companion object {
        const val AppType = 0
        const val DeviceType = 1
    }
}
