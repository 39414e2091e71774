/*
 * Holds one activity sample: heart rate, steps, exercise time, calories and distance.
 */
package com.tormenix.module_ble.ring.bean

data class ActivityHeartBeat(
    val heartRate: Int,
    val step: Int,
    val exerciseTime: Int,
    val calories: Float,
    val distance: Float,
) {
    /**
     * The check compares against 255 as an Int, so heartRate must hold the unsigned byte value. A
     * signed -1 would not count as the end.
     */
    val isEnd: Boolean get() = this.heartRate == 0xFF
}
