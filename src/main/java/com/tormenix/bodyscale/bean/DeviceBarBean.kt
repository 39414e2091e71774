/*
 * Pairs a ScaleDeviceBarView bar state with an optional untyped payload that stays null unless
 * supplied.
 */
package com.tormenix.bodyscale.bean

import com.tormenix.bodyscale.refactor.ui.view.ScaleDeviceBarView

data class DeviceBarBean (
    val state: ScaleDeviceBarView.DeviceBarState,
    var data: Any? = null
)
