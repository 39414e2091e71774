/*
 * Event wrapping a binding outcome; it defaults to failed when built without arguments.
 */
package com.tormenix.module.event

data class BindDeviceStatusEvent(
    var bindStatus:BindDeviceStatus? = BindDeviceStatus.BindDeviceFailed
)
