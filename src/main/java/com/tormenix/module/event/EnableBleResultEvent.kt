/*
 * Event reporting whether Bluetooth was enabled; the value is nullable and defaults to false.
 */
package com.tormenix.module.event

data class EnableBleResultEvent(var isEnable: Boolean? = false)
