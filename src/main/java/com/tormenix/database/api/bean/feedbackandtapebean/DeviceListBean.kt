/*
 * Holds a device ID, a name and an image string; equality compares all three.
 */
package com.tormenix.database.api.bean.feedbackandtapebean

data class DeviceListBean(
    var deviceId: Int,
    var deviceName: String,
    var deviceImg: String
)
