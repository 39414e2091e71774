/*
 * Holds the String keys for the free, counting and timing device modes.
 */
package com.tormenix.module.constant

object RopeDeviceMode {

    //未开启设备
     const val MODE_FREE = "free_mode"

    //开启设备，即自由训练模式
     const val MODE_COUNTING = "counting_mode"

    //开启定时模式
     const val MODE_TIMING = "timing_mode"

}
