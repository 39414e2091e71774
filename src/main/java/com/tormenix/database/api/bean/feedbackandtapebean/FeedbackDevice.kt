/*
 * Pairs a device ID with a device name; both are required and mutable.
 */
package com.tormenix.database.api.bean.feedbackandtapebean

data class FeedbackDevice(
    var deviceId: Int,
    var deviceName: String
)
