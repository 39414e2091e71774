/*
 * One-byte codes for starting, pausing, resuming and finishing an activity.
 */
package com.tormenix.module_ble.ring.bean

enum class ActivityControlMode(val byte: Byte) {
    Start(0x01),
    Pause(0x02),
    Continue(0x03),
    Finish(0x04),
}
