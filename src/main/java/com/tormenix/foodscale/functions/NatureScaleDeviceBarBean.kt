/*
 * Pairs a device-bar state with an optional payload specific to that state.
 */
package com.tormenix.foodscale.functions

import com.tormenix.foodscale.view.NatureScaleDeviceBarState

data class NatureScaleDeviceBarBean(
    val state: NatureScaleDeviceBarState,
    var data: Any? = null
)
