/*
 * Pairs the colour-screen scale's connection flag with its status data, which may be null.
 */
package com.tormenix.module_ble

import com.tormenix.module_ble.bodyfat.ColorScaleStatusData

data class ColorfulScaleState(val connectState: Boolean, val status: ColorScaleStatusData?)
