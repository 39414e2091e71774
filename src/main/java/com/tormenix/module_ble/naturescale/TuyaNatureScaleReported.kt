/*
 * Reported payload carrying a device id and a data-point string.
 */
package com.tormenix.module_ble.naturescale

data class TuyaNatureScaleReported(val devId: String, val dpStr: String) : NatureScaleReported()
