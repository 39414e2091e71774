package com.tormenix.health.rn.bean

/**
 * A rope scan/connect outcome sent to JS as JSON on "rope_state": whether it succeeded, and the
 * message shown to the user.
 */
data class DeviceConnectResult(
    val isSuccess: Boolean,
    val msg: String
)
