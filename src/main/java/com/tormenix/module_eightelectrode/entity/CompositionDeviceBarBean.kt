/*
 * Pairs a device bar view state with an optional, mutable, untyped data payload.
 */
package com.tormenix.module_eightelectrode.entity

import com.tormenix.module_eightelectrode.ui.view.CompositionScaleDeviceBarView

data class CompositionDeviceBarBean(
    val state: CompositionScaleDeviceBarView.DeviceBarState,
    var data: Any? = null,
)
