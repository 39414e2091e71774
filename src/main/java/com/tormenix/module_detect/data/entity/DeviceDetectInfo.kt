/*
 * Holds display details, supported device types and a detection strategy for one detectable device
 * kind, plus a mutable map of bound devices keyed by string.
 */
package com.tormenix.module_detect.data.entity

import com.tormenix.database.daoEntity.Device
import com.tormenix.module_detect.strategy.DeviceDetect

data class DeviceDetectInfo(
    val iconSrc: Int,
    val deviceName: String,
    val detectMsg: String,
    val actionTip: String,
    val guideUrl: String,
    val functionType: String,
    val deviceTypes: List<String>,
    val deviceDetect: DeviceDetect
) {

    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it, and a
     * copy starts with an empty map.
     */
    private val bindDevices = mutableMapOf<String, Device>()

    /**
     * Returns the live map itself, so callers' additions and removals change this instance's
     * state.
     */
    fun getBindDevices(): MutableMap<String, Device> = bindDevices

}
